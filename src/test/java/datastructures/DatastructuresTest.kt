/*
 * Checks that a mutable bijection keeps keys and values one-to-one, and that graphs, relations and
 * labelled graphs give the expected successors, copies and labels.
 */
package datastructures

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class DatastructuresTest {
    @Test
    fun bijectionKeepsBothDirections() {
        val b = MutableBijection<String, Int>()
        b["a"] = 1
        // Setting a key again replaces its value and frees the old value 1 for another key.
        b["a"] = 2
        b["b"] = 1
        assertEquals(mapOf("a" to 2, "b" to 1), b)
        assertEquals(setOf(2, 1), b.values.toSet())
        // Value 2 already belongs to a, so a second key for it is rejected.
        assertThrows<IllegalStateException> { b["c"] = 2 }
        b.remove("a")
        assertEquals(setOf(1), b.values.toSet())
        // Removing a freed its value, so c can now take 2.
        b["c"] = 2
        assertEquals(2, b["c"])
    }

    @Test
    fun graphsAndRelations() {
        val g = MutableGraph<Int>()
        g.put(1, 2)
        g.put(1, 3)
        assertEquals(setOf(2, 3), g.succ(1))
        assertEquals(setOf<Int>(), g.succ(2))

        val r = MutableHashRelation<Int, Int>()
        r.addPair(1, 2)
        // The copy shares no sets with r, so adding to the copy and removing from r leave each
        // other unchanged.
        val copy = r.copy()
        copy.addPair(1, 3)
        r.remove(1)
        assertEquals(mapOf(1 to setOf(2, 3)), copy.toMap())
        assertEquals(mapOf<Int, Set<Int>>(), r.toMap())

        val lg = MutableLabelledGraph<String, String>()
        lg["a" to "b"] = "call"
        val frozen = lg.freeze()
        assertEquals("call", frozen.getEdgeLabel("a", "b"))
        assertEquals(setOf("b"), frozen.succ("a"))
        assertNull(frozen.getEdgeLabel("b", "a"))
        // The last argument is the label returned for any edge that has none.
        val sparse = SparseLabelledGraph(MutableHashRelation(), mapOf(("a" to "b") to "call"), "none")
        assertEquals("call", sparse["a" to "b"])
        assertEquals("none", sparse["b" to "a"])
    }
}
