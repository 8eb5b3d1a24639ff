/*
 * Checks that TaskRunner returns a task's result, gives a timeout message when a task outlasts the
 * one-second limit, and lets a queued background task finish before shutdown.
 */
package utils

import config.Config
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean

class TaskRunnerTest {
    @Test
    fun tasksRunAndTimeOut() {
        // TaskRunner reads the timeout once, when it is first used
        Config.simpleTaskTimeout.set(1)
        Config.patienceSeconds.set(1)
        assertEquals("dot", TaskRunner.addTaskAndWait(Callable { "dot" }))
        // Sleeping 1500 ms overruns the 1-second timeout, so the test expects the message instead
        // of "late".
        assertEquals("GraphViz timed out", TaskRunner.addTaskAndWait(Callable { Thread.sleep(1500); "late" }))
        val ran = AtomicBoolean()
        TaskRunner.addTask({ Thread.sleep(300); ran.set(true) }, "render")
        // The following assertion expects bye to let the queued 300 ms task finish.
        TaskRunner.bye()
        assertEquals(true, ran.get())
    }
}
