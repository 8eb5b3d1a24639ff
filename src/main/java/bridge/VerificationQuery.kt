/*
 * Serializable request naming a query type and primary contract, with inlining on, an empty spec
 * file and default advanced config unless given.
 */
package bridge

import config.AdvancedToolConfig
import kotlinx.serialization.Serializable

@Serializable
data class VerificationQuery (
    val type: String,
    val primary_contract: String,
    val withInlining: Boolean = true,
    val specfile: String = "",
    val advanced_config: AdvancedToolConfig = AdvancedToolConfig()
)
