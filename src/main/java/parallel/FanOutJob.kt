/*
 * Races thunks as RaceJobs sharing one lock, each given this job and its 1-based index; result
 * reads the dependency whose index is stored in status.
 */
package parallel

import java.util.concurrent.ExecutorService

class FanOutJob<T>(thunks: List<() -> T>) : Parallel<T>() {
    internal var status = 0
    private val lock: Sem = Sem(semaphoreId.incrementAndGet());

    private val dep_ = thunks.mapIndexed { i, thunk -> RaceJob(thunk, i + 1, this, lock) }
    override val deps: List<Parallel<T>> get() = dep_

    override fun done() = true
    override val result: T
        get() {
            // Zero means no index was recorded.
            check(status != 0)
            return dep_[status - 1].result
        }

    override fun schedule(ioPool: ExecutorService) = emptyList<Parallel<*>>()
}
