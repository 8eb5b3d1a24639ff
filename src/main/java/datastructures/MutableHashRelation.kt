/*
 * Relation stored as a map from each left element to a hash set of right elements, with in-place
 * updates and a deep copy.
 */
package datastructures

class MutableHashRelation<L, R> private constructor(
    override val backing: MutableMap<L, MutableSet<R>>
) : HashRelation<L, R>(backing) {
    fun add(p: Pair<L, R>) = addPair(p.first, p.second)

    fun addPair(l: L, r: R) {
        backing.getOrPut(l) { HashSet() }.add(r)
    }

    fun remove(l: L) = backing.remove(l)

    fun addAll(l: L, set: Collection<R>) {
        if (backing[l] == null)
            backing[l] = HashSet(set)
        else backing[l]!!.addAll(set)
    }

    /**
     * Each set is copied as well, so adding to the copy never changes this relation's sets.
     */
    override fun copy(): MutableHashRelation<L, R> = MutableHashRelation(HashMap<L, MutableSet<R>>().apply {
        backing.forEach { (l, r) ->
            put(l, HashSet(r))
        }
    })

    fun toMap() = backing.toMap()

    constructor() : this(HashMap())
}
