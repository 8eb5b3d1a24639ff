package datastructures

/**
 * A one-to-one map: [backwardMap] holds the inverse of [forwardMap].
 */
abstract class Bijection<L, R>(
    protected val forwardMap: MutableMap<L, R> = HashMap(),
    protected val backwardMap: MutableMap<R, L> = HashMap()
) : Map<L, R> by forwardMap
