/*
 * Holds one serializable ABI entry, with defaults filling absent fields, and builds its signature
 * string from the name and inputs.
 */
package compiler

import kotlinx.serialization.Serializable

@Serializable
data class ABI(
    val constant: Boolean = false,
    val inputs: List<ABIComponent> = emptyList(),
    val name: String = "",
    val outputs: List<ABIComponent> = emptyList(),
    val payable: Boolean = false,
    val stateMutability: String = "nonpayable",
    val type: String = "function",
    val anonymous: Boolean = false
) {
    fun toCanonicalSig(): String {
        // With no inputs this gives "foo()"; each input's canonical string is joined by commas
        // with no spaces.
        return "$name(${inputs.joinToString(",") { it.toCanonicalString() }})"
    }

    companion object
}
