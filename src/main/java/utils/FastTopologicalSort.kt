package utils

object FastTopologicalSort {
    /**
     * One order in which every node comes before the nodes in its set, by a depth-first search
     * that is linear in nodes and edges. Throws a [TopoSortException] on a cycle.
     */
    fun <T> topoSort(graph: Map<T, Set<T>>): List<T> {
        val finished = mutableSetOf<T>()
        // Nodes on the current path; meeting one again means a cycle.
        val onPath = mutableSetOf<T>()
        val postOrder = mutableListOf<T>()
        for (root in graph.keys) {
            if (root in finished) continue
            // Uses an explicit stack instead of recursion, so a long chain can't overflow the call
            // stack. A node found only as a successor has no successors and is still output.
            val stack = ArrayDeque(listOf(root to graph[root].orEmpty().iterator()))
            onPath.add(root)
            while (stack.isNotEmpty()) {
                val (node, succs) = stack.last()
                if (succs.hasNext()) {
                    val succ = succs.next()
                    if (succ in onPath) throw TopoSortException("Graph is not a DAG: cycle through $succ", "$succ")
                    // Finished nodes are not entered again, which keeps the search linear.
                    if (succ !in finished) {
                        onPath.add(succ)
                        stack.addLast(succ to graph[succ].orEmpty().iterator())
                    }
                } else {
                    stack.removeLast()
                    onPath.remove(node)
                    finished.add(node)
                    postOrder.add(node)
                }
            }
        }
        // A node finishes after all its successors, so reversing puts it before them, e.g. {A:{B},
        // B:{}} gives [A, B].
        return postOrder.reversed()
    }
}
