/*
 * Serializable record pairing a storage label with its slot, offset and type name.
 */
package bridge

import kotlinx.serialization.Serializable

@Serializable
data class StorageSlot (val label: String, val offset: Int, val slot: Int, val type: String)
