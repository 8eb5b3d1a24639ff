/*
 * Lists the four state mutabilities and reads one from its keyword. Only an exact lowercase name
 * matches; any other word throws IllegalArgumentException.
 */
package compiler

enum class SolidityFunctionStateMutability {
    PURE,
    VIEW,
    NONPAYABLE,
    PAYABLE;

    companion object {
        fun fromString(keyword: String): SolidityFunctionStateMutability =
            values().find { it.name.lowercase() == keyword }
                ?: throw IllegalArgumentException("Unknown state mutability $keyword")
    }
}
