/*
 * A directed graph over a relation. A node without an entry has the empty set as its successors.
 */
package datastructures

open class Graph<T>(private val relation: HashRelation<T, T>) {
    fun succ(node: T): Set<T> = relation.backing[node].orEmpty()
}
