/*
 * Writes an ABI parameter in canonical form. A tuple becomes its components in parentheses,
 * followed by the rest of its type text as the array suffix, so tuple[] with uint256 and address
 * gives (uint256,address)[].
 */
package compiler

import kotlinx.serialization.Serializable

@Serializable
data class ABIComponent(
    val name: String = "",
    val type: String,
    val components: List<ABIComponent> = emptyList()
) {
    fun toCanonicalString(): String =
        if (type.startsWith("tuple")) {
            components.joinToString(",", "(", ")") { it.toCanonicalString() } + type.removePrefix("tuple")
        } else {
            type
        }
}
