/*
 * A relation from each left value to its set of right values. copy builds a new map with a new set
 * for each key.
 */
package datastructures

open class HashRelation<L, R>(open val backing: Map<L, Set<R>>) {
    open fun copy(): HashRelation<L, R> = HashRelation(backing.mapValues { it.value.toSet() })
}
