/*
 * Constants for 256-bit EVM word arithmetic.
 */
package evm

import java.math.BigInteger

const val EVM_BITWIDTH256: Int = 256

val EVM_MOD_GROUP256: BigInteger = BigInteger.TWO.pow(EVM_BITWIDTH256)

val MAX_EVM_INT256: BigInteger = BigInteger.TWO.pow(EVM_BITWIDTH256 - 1) - BigInteger.ONE

val MAX_EVM_UINT256: BigInteger = BigInteger.TWO.pow(EVM_BITWIDTH256) - BigInteger.ONE

/**
 * Holds 2^0 through 2^256 inclusive, so it has 257 entries and includes EVM_MOD_GROUP256.
 */
val powers: Set<BigInteger> = (0..EVM_BITWIDTH256).map { BigInteger.TWO.pow(it) }.toSet()

/**
 * 256 / 8 gives 32 bytes per word.
 */
val EVM_WORD_SIZE: BigInteger = BigInteger.valueOf((EVM_BITWIDTH256 / 8).toLong())
