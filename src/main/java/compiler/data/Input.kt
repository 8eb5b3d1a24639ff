package compiler.data

import kotlinx.serialization.Serializable

/**
 * Data to be input into a solc compile.
 *
 * @param language The language for the compile, defaults to "Solidity"
 * @param sources The [ContractSource]s for the compile, indexed by name
 * @param settings The [SolcSettings] for the compile
 */
@Serializable
data class Input(
    val language: String = "Solidity",
    val sources: Map<String, ContractSource>,
    val settings: SolcSettings
)
