/*
 * Graph whose edges are added through a shared, mutable predecessor-to-successor relation.
 */
package datastructures

open class MutableGraph<T>(private val relation: MutableHashRelation<T, T>): Graph<T>(relation) {
    fun put(pred: T, succ: T) = relation.addPair(pred, succ)

    constructor() : this(MutableHashRelation())
}
