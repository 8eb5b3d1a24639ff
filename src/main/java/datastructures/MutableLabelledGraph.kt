/*
 * Builds a directed graph whose edges each carry one label, then hands both structures to a
 * LabelledGraph.
 */
package datastructures

class MutableLabelledGraph<V: Any, E: Any>(private val relation: MutableHashRelation<V, V>,
                                           private val labelMapping: MutableMap<Pair<V, V>, E>) {
    operator fun set(pair: Pair<V, V>, label: E) = put(pair.first, label, pair.second)

    fun put(src: V, lab: E, tgt: V) {
        relation.add(src to tgt)
        // Adding an edge again replaces its label, and the relation's set keeps the pair only
        // once.
        labelMapping[src to tgt] = lab
    }

    fun freeze() = LabelledGraph<V, E>(relation, labelMapping)

    constructor(): this(MutableHashRelation(), mutableMapOf())
}
