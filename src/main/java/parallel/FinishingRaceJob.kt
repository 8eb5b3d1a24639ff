/*
 * Runs one racing thunk for a FilteringFanOut on ioPool and records the outcome in the fan-out's
 * shared state under lock. A DQF value is appended to dqCollection, while a Full value or a thrown
 * exception makes this id the winner. schedule waits on the lock until the race settles, cancels
 * its future if another job won, then blocks until the future ends.
 */
package parallel

import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

internal class FinishingRaceJob<T>
(thunk: () -> RaceFinish<T & Any>, val id: Int,
 val fanOut: FilteringFanOut<T>, val lock: Any) : Parallel<T>() {
    lateinit var fut: Future<T>
    val thunk : () -> RaceFinish<T & Any> = thunk

    override val deps: List<Parallel<*>>
        get() = emptyList()

    override fun done() = ::fut.isInitialized && fut.isDone

    override val result: T
        get() = fut.get()

    override fun schedule(ioPool: ExecutorService): List<Parallel<*>> {
        /* If another job has already settled the race, this one is
         * marked as cancelled without running its thunk.
         */
        synchronized(lock) {
            if (fanOut.status != 0) {
                check(fanOut.status != id)
                check(fanOut.status != -1)
                fut = CompletableFuture.failedFuture(CancellationException("Beaten by ${fanOut.status}"))
                return@schedule emptyList<Parallel<*>>()
            }
        }

        // Set only when this job's DQF value was recorded, so the wait loop below can stop even
        // while status stays 0.
        var dqf = false
        fut = ioPool.submit(
            Callable<T> {
                // Stays true for Full results and exceptions, so the finally block claims the win
                // for both.
                var doSignal = true
                try {
                    val res = thunk()
                    return@Callable when (res) {
                        is RaceFinish.DQF -> synchronized(lock) {
                            if (fanOut.status != 0) {
                                check(fanOut.status > 0)
                            } else {
                                fanOut.dqCollection.add(res.res)
                                dqf = true
                                // The last DQF, such as the third with numJobs 3, sets status to
                                // -1.
                                if (fanOut.dqCollection.size == fanOut.numJobs)
                                    fanOut.status = -1
                                (lock as Object).notifyAll()
                            }
                            doSignal = false
                            res.res
                        }

                        is RaceFinish.Full -> res.res
                    }
                } finally {
                    // Only the first job to get here while status is 0 wins; later ones find a
                    // positive id and leave it.
                    if (doSignal) {
                        synchronized(lock) {
                            if (fanOut.status != 0) {
                                check(fanOut.status > 0)
                            } else {
                                fanOut.status = id
                                (lock as Object).notifyAll()
                            }
                        }
                    }
                }
            })

        synchronized(lock) {
            while (fanOut.status == 0 && !dqf) {
                (lock as Object).wait()
            }
            // A loser cancels its callable with interruption; an all-DQF finish, its own DQF or
            // its own win leave it running.
            if (fanOut.status != -1 && !dqf && fanOut.status != id) {
                fut.cancel(true)
            }
        }

        // Blocks until the callable ends so done turns true; exceptions, including cancellation,
        // are swallowed here and come back through result's fut.get().
        try {
            fut.get()
        } catch (e : Throwable) {
        }

        return emptyList<Parallel<*>>()
    }
}
