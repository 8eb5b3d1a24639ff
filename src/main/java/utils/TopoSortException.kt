/*
 * Data exception whose message is _msg, carrying the cycleIn text alongside it.
 */
package utils

data class TopoSortException(val _msg: String, val cycleIn: String) : Exception(_msg)
