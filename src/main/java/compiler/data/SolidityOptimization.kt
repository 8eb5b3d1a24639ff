/*
 * Serializable optimizer section holding only a single enabled flag.
 */
package compiler.data

import kotlinx.serialization.Serializable

@Serializable
data class SolidityOptimization(
    val enabled: Boolean,
)
