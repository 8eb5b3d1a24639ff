/*
 * The source text of one file, serialized as its content field.
 */
package compiler.data

import kotlinx.serialization.Serializable

@Serializable
data class ContractSource(val content: String)
