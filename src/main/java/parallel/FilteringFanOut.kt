/*
 * Shares race state with its FinishingRaceJobs, which get 1-based ids: DQF values gather in
 * dqCollection, and status becomes the winner's id, or -1 once every job gave a DQF value.
 */
package parallel

import java.util.concurrent.ExecutorService

class FilteringFanOut<T>(thunks: List<() -> RaceFinish<T & Any>>) : Parallel<List<T>>() {
    private val lock: Sem = Sem(semaphoreId.incrementAndGet());
    val dqCollection = mutableListOf<T>()
    var status = 0
    val numJobs = thunks.size

    private val deps_ = thunks.mapIndexed { i, thunk -> FinishingRaceJob(thunk, i + 1, this, lock) }
    override val deps: List<Parallel<*>>
        get() = deps_

    override fun done() = true
    override val result: List<T>
        get() {
            check(status != 0)
            if (status == -1) {
                check(dqCollection.size == numJobs)
                return dqCollection
            }
            // A win returns the DQF values gathered before it plus the winner's result; status 2
            // reads deps_[1].
            return dqCollection + deps_[status - 1].result
        }

    override fun schedule(ioPool: ExecutorService) = emptyList<Parallel<*>>()
}
