package parallel

import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.LinkedBlockingQueue

// runs the graph of a job: every job whose deps have finished is scheduled at once, on [pool], or on the
// threads of [ioPool] for the jobs whose schedule blocks, so that they never hold the others back;
// racing thunks run on [ioPool] too
class ParallelPool(private val pool: ForkJoinPool, private val ioPool: ExecutorService) {

    fun <T> run(job: Parallel<T>): T {
        // Workers only put results on this queue. The maps and sets below are touched only by the
        // calling thread.
        val returns = LinkedBlockingQueue<Pair<Parallel<*>, Result<List<Parallel<*>>>>>()
        val spawned = HashMap<Parallel<*>, List<Parallel<*>>>()
        val started = HashSet<Parallel<*>>()
        val finished = HashSet<Parallel<*>>()

        fun start(j: Parallel<*>) {
            val executor = when (j) {
                is IOJob, is RPCJob, is RaceJob, is FinishingRaceJob -> ioPool
                else -> pool
            }
            // A failure in queueSchedule is caught and sent back, so getOrThrow rethrows it on the
            // calling thread.
            executor.execute { returns.put(j to runCatching { j.queueSchedule(ioPool) }) }
        }

        // whether j has finished; starts every job on the way that is ready
        fun visit(j: Parallel<*>, seen: HashMap<Parallel<*>, Boolean>): Boolean = j in finished || seen.getOrPut(j) {
            val depsFinished = j.deps.map { visit(it, seen) }.all { it }
            val children = spawned[j]
            if (!depsFinished) {
                false
            } else if (children == null) {
                // started keeps a job from being started again in later passes while its result is
                // still out.
                if (started.add(j)) start(j)
                false
            } else {
                (children.map { visit(it, seen) }.all { it } && j.done()).also { if (it) finished.add(j) }
            }
        }

        while (!visit(job, HashMap())) {
            // If every started job has already returned, take() would block forever, so the run
            // fails instead.
            check(started.size > spawned.size) { "$job can not finish: none of its jobs runs" }
            val (j, res) = returns.take()
            // Rethrows a failure from the job's schedule.
            spawned[j] = res.getOrThrow()
        }
        return job.result
    }

    companion object {
        /**
         * Built on first use.
         */
        val globalPool by lazy(ParallelPoolCompanionGlobalPoolClosure)
    }
}
