/*
 * Pairs an integer contract index with a contract name, serializable through
 * kotlinx.serialization.
 */
package compiler

import kotlinx.serialization.Serializable

@Serializable
data class SourceList(
    val contractIndex:Int,
    val contractName:String
)
