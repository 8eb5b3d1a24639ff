/*
 * Splits a directed graph, given as each node's successor set, into topological orderings using an
 * iterative depth-first search. The search starts from every node with no incoming edges. Nodes
 * are marked on the way down and prepended to the current ordering on the way back up. An ordering
 * closes when its root finishes. Placed nodes are skipped later, so each node lands in one
 * ordering only.
 */
package utils

class TopologicalSort<T>(private val graph: Map<T, Set<T>>) {
    /**
     * Nodes already placed in an ordering; kept across roots, so later searches skip them.
     */
    private val permMark: MutableSet<T> = mutableSetOf()
    /**
     * Nodes entered on the way down; meeting one again while going down means a cycle.
     */
    private val tempMark: MutableSet<T> = mutableSetOf()
    private val vertices = graph.keys
    private var result: MutableList<T> = mutableListOf()

    private enum class DfsDir {
        Down,
        Up,
    }

    fun doSort(): List<List<T>> {
        if (vertices.isEmpty()) {
            return listOf()
        }

        // Repeat search from every node with 0 incoming edges
        val topologicalSorts = mutableListOf<List<T>>()

        val zeroIncoming = vertices.filter { n ->
            graph.filter { nbrsEntry -> nbrsEntry.value.contains(n) }.isEmpty()
        }
        val stack = zeroIncoming.map { it to DfsDir.Down }.toMutableList()

        if (stack.size == 0) {
            throw Exception("Block graph is not a DAG: no nodes have zero incoming edges $graph")
        }

        while (!stack.isEmpty()) {
            // Index 0 is the stack top. Example: for {a:{b}, b:{}, c:{b}} the result is
            // [[a,b],[c]], because b is already placed when c is searched.
            val (b, dir) = stack.removeAt(0)
            if (b !in permMark) {
                if (b !in tempMark && dir != DfsDir.Down) {
                    throw IllegalStateException("Cannot have an unmarked node when DFS is going back up")
                }
                if (b in tempMark && dir == DfsDir.Down) {
                    throw TopoSortException("Block graph is not a DAG: cycle through $tempMark, loop on $b", "$b")
                }
                if (b in tempMark && dir == DfsDir.Up) {
                    permMark.add(b)
                    // Prepend b to result:
                    result.add(0, b)
                    // Back at a node with no incoming edges: the current sort is complete
                    val destination = graph.filter { nbrsEntry -> nbrsEntry.value.contains(b) }
                    if (destination.isEmpty()) {
                        topologicalSorts.add(result)
                        result = mutableListOf()
                    }
                } else {
                    tempMark.add(b)
                    if (graph[b] == null) {
                        throw IllegalStateException("Assuming that the graph has a successor set associated with every node, even if empty")
                    }
                    val set = graph[b] ?: setOf()
                    if (b in set) {
                        throw TopoSortException("Block graph is not a DAG: self-loop on $b", "$b")
                    }

                    // Need to search the successors of b, i.e., nodes v s.t. graph[b] contains v
                    val verticesToVisit = vertices.filter { v -> v != b && v in set }

                    // The Up entry sits beneath the successors, so b is prepended only after all
                    // of them finish.
                    stack.add(0, b to DfsDir.Up)
                    // v has an edge from b
                    stack.addAll(0, verticesToVisit.map { it to DfsDir.Down })

                }
            }
        }
        return topologicalSorts
    }
}
