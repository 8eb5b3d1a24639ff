package compiler.data

import kotlinx.serialization.Serializable

/**
 * An error or warning that solc reports.
 */
@Serializable
data class Error(
    val severity: String,
    val type: String,
    val message: String,
    val formattedMessage: String = ""
)
