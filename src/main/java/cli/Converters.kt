/*
 * Shared converters that turn raw strings into strings, ints, booleans or solver descriptors, each
 * throwing ConversionException on input it cannot map.
 */
@file:JvmName("ConverterKt")

package cli

import solver.CVC4SolverInfo
import solver.SolverInfo
import solver.Z3SolverInfo

val StringConverter = Converter { s: String -> s }

val IntConverter = Converter { s: String -> s.toIntOrNull() ?: throw ConversionException(s, Int::class.java) }

/**
 * Matching is exact and case-sensitive, so "True" or "1" is rejected.
 */
val BooleanConverter = Converter {
    when (it) {
        "true" -> true
        "false" -> false
        else -> throw ConversionException(it, Boolean::class.java)
    }
}

val SolverProgramConverter: Converter<SolverInfo> = Converter {
    when (it) {
        "z3" -> Z3SolverInfo
        "cvc4" -> CVC4SolverInfo
        else -> throw ConversionException(it, SolverInfo::class.java)
    }
}
