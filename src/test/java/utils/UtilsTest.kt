/*
 * Tests the utils helpers against small fixtures. Three topological sorters are run on an acyclic
 * graph and on a cyclic one, and assertOrdered accepts any order in which each node comes before
 * its successors. Other tests cover the timeout command builder, executable lookup, a Java
 * serialization round trip through a kotlinx-backed adapter, and a deadline checker.
 */
package utils

import kotlinx.serialization.Serializable
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

@Serializable
data class Rule(val name: String, val timeout: Int)

/**
 * Binds Rule's generated kotlinx serializer to the adapter, with the wrapped rule defaulting to
 * null.
 */
class RuleAdapter(rule: Rule? = null) : SerializationAdapter<Rule>(Rule.serializer(), rule)

class UtilsTest {
    /**
     * Nodes 1 and 5 both lead to 4, so this graph has two roots.
     */
    private val dag = mapOf(1 to setOf(2, 3), 2 to setOf(4), 3 to setOf(4), 4 to setOf(), 5 to setOf(4))
    /**
     * Nodes 2 and 3 form a cycle that 1 leads into.
     */
    private val cyclic = mapOf(1 to setOf(2), 2 to setOf(3), 3 to setOf(2))

    private fun assertOrdered(order: List<Int>, graph: Map<Int, Set<Int>>) {
        // Comparing sorted lists requires each node to appear exactly once.
        assertEquals(graph.keys.sorted(), order.sorted())
        order.forEach { n -> graph.getValue(n).forEach { assertTrue(order.indexOf(n) < order.indexOf(it), "$n before $it in $order") } }
    }

    @Test
    fun topologicalSorts() {
        assertOrdered(FastTopologicalSort.topoSort(dag), dag)
        // The test expects cycleIn to name node 2.
        assertEquals("2", assertThrows<TopoSortException> { FastTopologicalSort.topoSort(cyclic) }.cycleIn)

        // Removing 5 leaves 1 as the only root, so single() expects exactly one order.
        val oneRoot = dag - 5
        assertOrdered(TopologicalSort(oneRoot).doSort().single(), oneRoot)
        assertOrdered(RecTopologicalSort(oneRoot).doSort().single(), oneRoot)
        assertThrows<TopoSortException> { TopologicalSort(cyclic).doSort() }
        assertThrows<TopoSortException> { RecTopologicalSort(cyclic).doSort() }
    }

    @Test
    fun runtimeEnvInfo() {
        assertTrue(RuntimeEnvInfo.isTimeoutCommandAvailable)
        // For a request of 5 the expected duration is 8 with a 3s kill delay.
        assertEquals(listOf("timeout", "-k", "3s", "8"), RuntimeEnvInfo.getTimeoutCommand(5))
        assertFalse(RuntimeEnvInfo.isExecutableInPath("no-such-command-cyvezo"))
        // The whole string, space included, is checked as one name, so it is not found.
        assertFalse(RuntimeEnvInfo.isExecutableInPath("sleep 5"))
    }

    @Test
    fun serializationAdapterRoundTrip() {
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).writeObject(RuleAdapter(Rule("noOverdraft", 30))) }
        // The test expects deserialization to give back the wrapped Rule itself, not the adapter.
        assertEquals(Rule("noOverdraft", 30), ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).readObject())
    }

    @Test
    fun timeChecker() {
        TimeChecker(60).check()
        val expired = TimeChecker(0)
        // The sleep lets time pass beyond the zero limit, so check must throw.
        Thread.sleep(5)
        assertThrows<TimeCheckException> { expired.check() }
    }
}
