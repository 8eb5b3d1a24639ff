/*
 * Holds one string-keyed mapping table plus two integer-keyed tables of source strings.
 */
package compiler

data class CyvezoJsonSrcMapping(
    val srcMapping: Map<String, String>,
    val sourceList: Map<Int, String>,
    val sourceToFile: Map<Int, String>
)
