/*
 * Looks up edge labels in a map, and any vertex pair missing from the map gets the shared default
 * label.
 */
package datastructures

class SparseLabelledGraph<V, E>(
  private val relation: HashRelation<V, V>,
  private val labelMapping: Map<Pair<V, V>, E>,
  private val defaultLabel: E
): LabelledGraph<V, E>(relation, labelMapping) {

  operator fun get(pair: Pair<V, V>): E = getEdgeLabel(pair.first, pair.second)

  /**
   * A pair with no entry gets defaultLabel, even if the relation has no such edge.
   */
  override fun getEdgeLabel(src: V, tgt: V): E =
    labelMapping[src to tgt] ?: defaultLabel
}
