/*
 * A graph that also gives each edge a label, keyed by its source and target pair, or null when the
 * edge has none.
 */
package datastructures

open class LabelledGraph<V, E>(relation: HashRelation<V, V>, private val labelMapping: Map<Pair<V, V>, E>) :
    Graph<V>(relation) {
    open fun getEdgeLabel(src: V, tgt: V): E? = labelMapping[src to tgt]
}
