/*
 * A compiled contract's ABI entries and storage layout, each with a default when missing from the
 * JSON.
 */
package compiler.data

import bridge.StorageLayout
import compiler.ABI
import kotlinx.serialization.Serializable

@Serializable
data class Contract(
    val abi: List<ABI> = listOf(),
    val storageLayout: StorageLayout = StorageLayout()
)
