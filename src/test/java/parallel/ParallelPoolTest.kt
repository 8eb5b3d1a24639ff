/*
 * Runs job graphs on the shared global pool and checks their results. The cases are combined
 * compute, io and rpc jobs, races decided by the first result, filtered races, and a thrown error
 * that ends the run.
 */
package parallel

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ParallelPoolTest {
    private val pool = ParallelPool.globalPool

    @Test
    fun jobGraph() {
        val a = Scheduler.compute { 20 }
        val b = Scheduler.compute { 22 }
        val sum = a.with(b).andThenReturn { x, y -> x + y }
        // forkEvery runs the lambda with each number as its receiver, and pcompute collects the
        // results in list order.
        val squares = listOf(1, 2, 3).forkEvery { Scheduler.compute { this * this } }.pcompute()
        val all = sum.with(Scheduler.io { "io" }).with(Scheduler.rpc { "rpc" }).with(squares)
            .bind { s, i, r, q -> complete("$s $i $r $q") }
        assertEquals("42 io rpc [1, 4, 9]", pool.run(all))
        // maybeMap skips the function on a null result, so the run gives null.
        assertNull(pool.run(Scheduler.complete<Int?>(null).maybeMap { it + 1 }))
    }

    @Test
    fun fanOutRace() {
        fun race() = listOf(2000L, 0L).fanOut { Thread.sleep(it); it }
        // The 0 ms entry finishes first, and its value is the race's result.
        assertEquals(0L, pool.run(race()))
        assertEquals("won by 0", pool.run(race().map { "won by $it" }))
    }

    @Test
    fun fanOutFilter() {
        val early = listOf(0L, 300L, 3000L).fanOutFilter {
            Thread.sleep(it)
            // Full(300) ends the race. The result holds the disqualified 0 and the full 300, but
            // not 3000.
            if (it == 300L) RaceFinish.Full(it) else RaceFinish.DQF(it)
        }
        assertEquals(listOf(0L, 300L), pool.run(early))
        val allDisqualified = listOf(0L, 100L).fanOutFilter { Thread.sleep(it); RaceFinish.DQF(it) }
        // When every entry is disqualified, the result holds all of them in list order.
        assertEquals(listOf(0L, 100L), pool.run(allDisqualified))
    }

    @Test
    fun throwingJobEndsRun() {
        // The exception thrown inside the job reaches the caller of run.
        assertThrows<IllegalStateException> { pool.run(Scheduler.compute<Int> { error("no model") }) }
    }
}
