/*
 * Kotlinx-serializable holder for a nested string map stored under the "contracts" key.
 */
package compiler

import kotlinx.serialization.Serializable

@Serializable
data class SolcJsonVarMapping(
    val contracts: Map<String, Map<String, String>>
)
