/*
 * Builds the ParallelPool used as the global pool. It pairs the shared ForkJoinPool common pool
 * with an unbounded executor for blocking work, each call creating a new executor.
 */
package parallel

import java.util.concurrent.ForkJoinPool
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

internal object ParallelPoolCompanionGlobalPoolClosure: () -> ParallelPool {
    override fun invoke(): ParallelPool {
        val pool = ForkJoinPool.commonPool()
        // The SynchronousQueue holds no tasks, so a new thread is started whenever none is idle.
        // Idle threads above the one core thread exit after 60 seconds.
        val ioThreads = ThreadPoolExecutor(
            1, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), ParallelPoolCompanionGlobalPoolThreadFactory
        )
        return ParallelPool(pool, ioThreads)
    }
}
