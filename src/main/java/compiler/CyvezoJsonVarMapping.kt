/*
 * Wraps a single string-to-string variable mapping in a value-compared data class.
 */
package compiler

data class CyvezoJsonVarMapping(
    val varMapping: Map<String, String>
)
