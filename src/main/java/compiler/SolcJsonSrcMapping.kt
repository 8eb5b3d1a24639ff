/*
 * kotlinx.serialization maps it to JSON with a nested string-map "contracts" object and a
 * "sourceList" array.
 */
package compiler

import kotlinx.serialization.Serializable

@Serializable
data class SolcJsonSrcMapping(
    val contracts: Map<String, Map<String, String>>,
    val sourceList: List<String>
)
