/*
 * Carries a state-mutability keyword as a serializable string.
 */
package compiler

import kotlinx.serialization.Serializable

@Serializable
data class SolidityFunctionStateMutabilitySerializable(val keyword: String) {
    /**
     * Each call re-parses the keyword through SolidityFunctionStateMutability.fromString.
     */
    fun toEnum(): SolidityFunctionStateMutability =
        SolidityFunctionStateMutability.fromString(keyword)

    companion object
}
