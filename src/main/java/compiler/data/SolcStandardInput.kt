/*
 * Key constants for outputSelection maps: all files, whole file, all contracts.
 */
package compiler.data

const val ALL_FILES = "*"
const val WHOLE_FILE_SELECTOR = ""
const val ALL_CONTRACTS = "*"
