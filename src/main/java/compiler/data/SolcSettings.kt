/*
 * Serializable solc settings: nested outputSelection map plus optimizer, disabled unless given.
 */
package compiler.data

import kotlinx.serialization.Serializable

@Serializable
data class   SolcSettings(
    val outputSelection: Map<String, Map<String, List<String>>>,
    val optimizer: SolidityOptimization = SolidityOptimization(false)
)
