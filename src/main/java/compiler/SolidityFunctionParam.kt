/*
 * Serializable Solidity function parameter holding a type and an optional name.
 */
package compiler

import kotlinx.serialization.Serializable

@Serializable
data class SolidityFunctionParam(val name: String = "", val type: String)
