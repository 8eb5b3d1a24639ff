/*
 * A serializable pair of a type's label and its size in bytes.
 */
package bridge

import kotlinx.serialization.Serializable

@Serializable
data class SolcType(val label: String, val numberOfBytes: Int)
