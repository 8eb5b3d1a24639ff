/*
 * A storage slot together with its byte size and type label, as taken from the layout's types map.
 */
package tac

import bridge.StorageSlot

data class TACStorageSlot(val storageSlot: StorageSlot, val numberOfBytes: Int, val typeLabel: String)
