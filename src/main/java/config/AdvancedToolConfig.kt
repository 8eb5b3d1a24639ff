/*
 * Holds tool options that kotlinx.serialization can decode, then copies each value into the
 * matching setting on Config. Every property has a default, so input that omits a key gets that
 * default instead of failing to decode. Config changes only when updateGlobalConfig is called.
 */
package config

import kotlinx.serialization.Serializable

/**
 * Property names serve as the serialized keys as written, so the snake_case spelling must match
 * the input; renaming a property changes which key it reads.
 */
@Serializable
data class AdvancedToolConfig(
    val specific_rule_to_check: String = "",
    val solver_timeout: Int = 600,
    val formula_filename : String = "generic",
    val precise_overflow_underflow: Boolean = false,
    val precise_bitwise_and: Int = 4,
    val struct_size_limit_log2 : Int = 4,
    val substitute_single_assignments : Boolean = true,
    val convert_single_assignments_as_global_def : Boolean = false,
    val treat_memory_0x40_as_scalar : Boolean = true,
    val treat_memory_scratch_0x0_0x20_as_scalar : Boolean = true,
    val treat_bitwise_or_as_plus : Boolean = false,
    val perform_use_def_optimization : Boolean = false,
    val detect_malloc_like_pattern : Boolean = true,
    val assume_memory_0x40_is_monotone : Boolean = true,
    val max_precompiled_address : Int = 0x100
) {
    /**
     * Makes one set call per property, fifteen in all. A new property needs its own line here, or
     * its value is decoded but never applied.
     */
    fun updateGlobalConfig() {
        Config.specificRuleToCheck.set(specific_rule_to_check)
        Config.solverTimeout.set(solver_timeout)
        Config.formulaFilename.set(formula_filename)
        Config.preciseOverflowUnderflow.set(precise_overflow_underflow)
        Config.preciseBitwiseAnd.set(precise_bitwise_and)
        Config.structSizeLimitLog2.set(struct_size_limit_log2)
        Config.substituteSingleAssignments.set(substitute_single_assignments)
        Config.convertSingleAssignmentsAsGlobalDef.set(convert_single_assignments_as_global_def)
        Config.treatMemory0x40AsScalar.set(treat_memory_0x40_as_scalar)
        Config.treatMemoryScratch0x00x20AsScalar.set(treat_memory_scratch_0x0_0x20_as_scalar)
        Config.treatBitwiseOrAsPlus.set(treat_bitwise_or_as_plus)
        Config.performUseDefOptimization.set(perform_use_def_optimization)
        Config.detectMallocLikePattern.set(detect_malloc_like_pattern)
        Config.assumeMemory0x40IsMonotone.set(assume_memory_0x40_is_monotone)
        Config.maxPrecompiledAddress.set(max_precompiled_address)
    }
}
