/*
 * Builds a Solidity type from its text and writes its normalized signature. Short aliases such as
 * uint are expanded, a tuple's components go in parentheses, and the array suffix is appended.
 */
package bridge

/**
 * A Solidity type: its name, its array dimensions (outermost first, -1 for a dynamic one)
 * and, for a tuple, its component types.
 */
class SolidityType(val name: String, val arrayDims: List<Int> = listOf(), val components: List<SolidityType> = listOf()) {
    val arraySignature: String
        get() = arrayDims.reversed().joinToString("", transform = SolidityTypeArraySignatureClosure)

    /**
     * Example: fromString("uint[2][]") gives the name uint, which the alias table turns into
     * uint256, followed by the array suffix [2][].
     */
    val normalizedSignature: String
        get() = (if (components.isNotEmpty()) {
            components.joinToString(",", "(", ")", transform = SolidityTypeNormalizedSignatureClosure)
        } else {
            aliases[name] ?: name
        }) + arraySignature

    companion object {
        private val aliases = mapOf(
            "uint" to "uint256",
            "int" to "int256",
            "byte" to "bytes1",
            "fixed" to "fixed128x18",
            "ufixed" to "ufixed128x18"
        )

        /**
         * Matches the last bracket group at the end of the type text, such as [] in uint[2][].
         */
        val currDimPattern = Regex("\\[[^\\[\\]]*]$")
        /**
         * Matches only the digits of a bracket group that is the whole string. So [3] gives 3, and
         * [] or [x] give no match.
         */
        val currDimSizePattern = Regex("(?<=^\\[)\\d+(?=]$)")

        fun parseArrayDims(type: String): List<Int> =
            mutableListOf<Int>().also { SolidityTypeCompanionParseArrayDimsClosure(type, it) }

        fun fromString(type: String) = SolidityType(type.substringBefore("["), parseArrayDims(type))
    }
}
