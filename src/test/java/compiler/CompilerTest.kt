/*
 * Checks the solc data model: source mappings read from text, canonical ABI signatures, state
 * mutability keywords, and the standard JSON input and output. One lenient Json ignores the keys
 * the classes do not declare, such as internalType and astId.
 */
package compiler

import compiler.data.ALL_CONTRACTS
import compiler.data.ALL_FILES
import compiler.data.ContractSource
import compiler.data.Input
import compiler.data.Output
import compiler.data.SolcSettings
import compiler.data.WHOLE_FILE_SELECTOR
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class CompilerTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun srcMappingFromString() {
        // The fields of the text come out rotated: its last field, 1, is the first constructor
        // argument.
        assertEquals(SrcMapping(1, 12, 34), SrcMapping.fromString("12:34:1"))
        // A non-numeric field makes fromString throw.
        assertThrows<Exception> { SrcMapping.fromString("12:x:1") }
    }

    @Test
    fun abiSignatureAndStateMutability() {
        val abi = json.decodeFromString(ListSerializer(ABI.serializer()), """
            [{"inputs": [
               {"components": [
                  {"internalType": "uint256", "name": "x", "type": "uint256"},
                  {"internalType": "address", "name": "y", "type": "address"}],
                "internalType": "struct S[]", "name": "a", "type": "tuple[]"},
               {"internalType": "bool", "name": "b", "type": "bool"}],
              "name": "f", "outputs": [], "stateMutability": "nonpayable", "type": "function"}]""")
        // The tuple[] input is written as its components in parentheses followed by [], and each
        // parameter keeps only its type, so names and internalType drop out.
        assertEquals("f((uint256,address)[],bool)", abi.single().toCanonicalSig())
        // The wrapper holds the raw keyword. view maps to VIEW, while constant, which is none of
        // the four, throws.
        assertEquals(SolidityFunctionStateMutability.VIEW, SolidityFunctionStateMutabilitySerializable("view").toEnum())
        assertThrows<IllegalArgumentException> { SolidityFunctionStateMutabilitySerializable("constant").toEnum() }
    }

    @Test
    fun standardJsonInputAndOutput() {
        // Asks for the ABI of all contracts in all files and for the AST of each whole file,
        // through the three selector constants.
        val input = Input(
            sources = mapOf("A.sol" to ContractSource("contract A {}")),
            settings = SolcSettings(mapOf(ALL_FILES to mapOf(ALL_CONTRACTS to listOf("abi"), WHOLE_FILE_SELECTOR to listOf("ast"))))
        )
        // encodeDefaults is needed so that language and the disabled optimizer, which this Input
        // does not set, appear in the JSON.
        assertEquals(
            """{"language":"Solidity","sources":{"A.sol":{"content":"contract A {}"}},""" +
                """"settings":{"outputSelection":{"*":{"*":["abi"],"":["ast"]}},"optimizer":{"enabled":false}}}""",
            Json { encodeDefaults = true }.encodeToString(Input.serializer(), input)
        )
        // The output nests contracts by file, then by contract name. The error's component field
        // is dropped as unknown.
        val output = json.decodeFromString(Output.serializer(), """
            {"errors": [{"component": "general", "formattedMessage": "Warning: unused", "message": "unused",
                         "severity": "warning", "type": "Warning"}],
             "contracts": {"A.sol": {"A": {
               "abi": [{"inputs": [], "name": "x", "outputs": [], "stateMutability": "view", "type": "function"}],
               "storageLayout": {"storage": [{"astId": 3, "contract": "A.sol:A", "label": "x", "offset": 0, "slot": "0", "type": "t_uint256"}],
                                 "types": {"t_uint256": {"encoding": "inplace", "label": "uint256", "numberOfBytes": "32"}}}}}},
             "sources": {"A.sol": {"id": 0}}}""")
        assertEquals("warning", output.errors.single().severity)
        val contract = output.contracts.getValue("A.sol").getValue("A")
        // A function with no inputs is written with empty parentheses.
        assertEquals("x()", contract.abi.single().toCanonicalSig())
        // The layout's numberOfBytes string "32" comes out as the Int 32.
        assertEquals(32, contract.storageLayout.toTACStorageLayout().getValue("x").numberOfBytes)
    }
}
