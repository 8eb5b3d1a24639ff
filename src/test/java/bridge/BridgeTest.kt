/*
 * Checks three bridge conversions: normalized Solidity signatures, the ordering of contracts by
 * the addresses stored in their state, and turning solc storage layout JSON into TAC slots. Each
 * test builds small inputs inline, compares whole results, and checks the failure on bad input.
 */
package bridge

import kotlinx.serialization.json.Json
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import tac.TACStorageSlot
import java.math.BigInteger

class BridgeTest {
    @Test
    fun solidityTypeSignatures() {
        // uint becomes uint256 through the alias table, while the array suffix keeps its written
        // order.
        assertEquals("uint256[2][]", SolidityType.fromString("uint[2][]").normalizedSignature)
        // Each component is normalized on its own, so bool with dimension -1 becomes bool[] and
        // uint becomes uint256.
        val tuple = SolidityType("tuple", listOf(3), listOf(SolidityType("uint"), SolidityType("bool", listOf(-1))))
        assertEquals("(uint256,bool[])[3]", tuple.normalizedSignature)
        // The size x does not match the digit pattern, so parsing fails with IllegalStateException
        // and names the bracket group.
        val e = assertThrows<IllegalStateException> { SolidityType.fromString("uint[x]") }
        assertEquals("Expected to find the size of the array type, but found [x]", e.message)
    }

    @Test
    fun sortContractsByStateLinks() {
        // Stores each linked address in slots 0, 1, ... in order. A contract therefore links to
        // exactly those of the addresses that belong to the list.
        fun contract(name: String, address: Long, vararg linked: Long) = ContractInstanceInSDC(
            name, BigInteger.valueOf(address), linked.withIndex().associate { (i, a) -> BigInteger.valueOf(i.toLong()) to BigInteger.valueOf(a) })
        val chain = listOf(contract("A", 10, 20), contract("B", 20, 30), contract("C", 30))
        // A links to B and B links to C. topoSort orders them A, B, C, and the reversal returns C,
        // B, A, so each contract comes after the contracts it links to.
        assertEquals(listOf("C", "B", "A"), sortContractsByStateLinks(chain).map { it.name })
        val cycle = listOf(contract("A", 10, 20), contract("B", 20, 10))
        // A and B link to each other, so the sort throws and the input list comes back unchanged.
        assertEquals(cycle, sortContractsByStateLinks(cycle))
    }

    @Test
    fun storageLayoutToTAC() {
        val layout = Json { ignoreUnknownKeys = true }.decodeFromString(StorageLayout.serializer(), """
            {"storage": [
              {"astId": 3, "contract": "A.sol:A", "label": "owner", "offset": 0, "slot": "0", "type": "t_address"},
              {"astId": 5, "contract": "A.sol:A", "label": "total", "offset": 0, "slot": "1", "type": "t_uint256"}],
             "types": {
              "t_address": {"encoding": "inplace", "label": "address", "numberOfBytes": "20"},
              "t_uint256": {"encoding": "inplace", "label": "uint256", "numberOfBytes": "32"}}}""")
        // Entries are keyed by their label. numberOfBytes arrives as the string "20" and comes out
        // as the Int 20, together with the type's label.
        assertEquals(
            mapOf(
                "owner" to TACStorageSlot(StorageSlot("owner", 0, 0, "t_address"), 20, "address"),
                "total" to TACStorageSlot(StorageSlot("total", 0, 1, "t_uint256"), 32, "uint256")
            ),
            layout.toTACStorageLayout()
        )
        // With the types map emptied, the t_address lookup fails, and the message names the
        // missing type.
        val e = assertThrows<Exception> { layout.copy(types = mapOf()).toTACStorageLayout() }
        assertTrue(e.message!!.startsWith("It appears solc did not produce a \"types\" entry for t_address"))
    }
}
