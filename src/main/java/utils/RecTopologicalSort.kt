/*
 * Topologically sorts a graph that maps each vertex to its successors, using depth-first search.
 * doSort visits from each vertex without incoming edges. Each visit yields one list of the
 * vertices it reaches that earlier visits had not placed, since the marks persist across visits.
 */
package utils

class RecTopologicalSort<T> (val graph: Map<T, Set<T>>) {
    val permMark : MutableSet<T> = mutableSetOf()
    val tempMark : MutableSet<T> = mutableSetOf()

    val vertices : Set<T> = graph.keys
    var result : MutableList<T> = mutableListOf()
    //"DFS" - depth first search
    private fun visit(b : T) {
        if (!permMark.contains(b)) {
            // A vertex marked temporarily but not permanently is still on the current search path,
            // so reaching it again means a cycle.
            if (tempMark.contains(b)) {
                throw TopoSortException("Block graph is not a DAG: cycle through $tempMark, loop on $b", "$b")
            }
            tempMark.add(b)
            val verticesToVisit = vertices.filter{ v -> !(v == b) && graph[b]!!.contains(v)}
            verticesToVisit.map{visit(it)}
            permMark.add(b)
            // prepend, so b comes before every vertex reachable from it
            result.add(0, b)
        }
    }

    fun doSort() : List<List<T>> {
        if (vertices.isEmpty()) {
            return listOf()
        }
        val topologicalSorts = mutableListOf<List<T>>()
        val noIncomingNodes = vertices
            .filter { n ->
                graph
                    .filterValues { it.contains(n) }
                    .isEmpty() }
            .toMutableList()
        if (noIncomingNodes.isEmpty()) throw Exception("Block graph is not a DAG: no nodes have zero incoming edges $graph")
        while (permMark.union(tempMark) != vertices) {
            val n = noIncomingNodes.removeAt(0)
            visit(n)
            // For {a:{b}, b:{}, c:{b}} this gives [[a, b], [c]].
            topologicalSorts.add(result)
            result = mutableListOf()
        }
        return topologicalSorts
    }
}
