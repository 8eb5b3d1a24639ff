/*
 * Adds mutation to the two-way map, keeping the forward and backward maps in step so each value
 * belongs to exactly one key.
 */
package datastructures

class MutableBijection<L, R> : Bijection<L, R>(), MutableMap<L, R> {
    override fun clear() {
        forwardMap.clear()
        backwardMap.clear()
    }

    override fun put(key: L, value: R): R? {
        // Rejects a value already owned by another key, while putting an existing pair again
        // passes.
        if (backwardMap.containsKey(value) && backwardMap[value] != key)
            throw IllegalStateException("bijection property violated")
        val oldValue = forwardMap[key]
        // When a key is rebound, its old value is dropped from the backward map so that value can
        // be reused.
        if (oldValue != null)
            backwardMap.remove(oldValue)
        backwardMap[value] = key
        return forwardMap.put(key, value)
    }

    override fun putAll(from: Map<out L, out R>) {
        for ((k, v) in from) {
            put(k, v)
        }
    }

    override fun remove(key: L): R? {
        val value = forwardMap[key]
        val bwVal = backwardMap.remove(value)
        assert(bwVal == key)
        return forwardMap.remove(key)
    }

    override val entries: MutableSet<MutableMap.MutableEntry<L, R>>
        get() = forwardMap.entries
    override val keys: MutableSet<L>
        get() = forwardMap.keys
    override val values: MutableCollection<R>
        get() = backwardMap.keys
}
