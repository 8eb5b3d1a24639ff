/*
 * Holds a serializable storage layout and turns it into TACStorageSlot entries keyed by variable
 * label.
 */
package bridge

import kotlinx.serialization.Serializable
import tac.TACStorageSlot

@Serializable
data class StorageLayout(
    val storage: List<StorageSlot>,
    val types: Map<String, SolcType>?
) {
    constructor() : this(listOf(), mapOf())

    fun toTACStorageLayout(): Map<String, TACStorageSlot> {
        return storage.associate {
            // A null types map or a missing entry throws, naming the type and variable.
            val type = this.types?.get(it.type)
            ?: throw Exception(
                "It appears solc " +
                "did not produce a \"types\" entry for ${it.type} even though " +
                "variable ${it.label} is of that type. " +
                "(See standard-json storageLayout format)"
            )
            // Duplicate labels keep only the last slot.
            it.label to TACStorageSlot(
                it,
                type.numberOfBytes,
                type.label
            )
        }
    }

    companion object
}
