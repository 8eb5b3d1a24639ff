package parallel

import java.util.concurrent.ExecutorService

// a unit of work that can be scheduled once all of its dependencies are done
sealed class Parallel<out V> {
    // it may be useful to check whether this task has already been started, so we track that
    var scheduled: Boolean = false

    /**
     * This function is responsible for scheduling task(s) that this operation depends on. These
     * then become the basis for a larger job, and at the end of execution will inturn be used
     * to calculate what the result of this job is. In the simplest case, this will simply
     * schedule an operation and become it's own dependent.
     */

    abstract fun schedule(ioPool: ExecutorService): List<Parallel<*>>

    /**
     * This is responsible for actually determining if this job has reached the end of execution,
     * and therefore has a value we can get from it. Note that in the case where this job has
     * become dependent on other tasks for it's result, starting those *might* introduce constraints,
     * and so a job isn't actually runnable until deps are complete.
     */
    abstract fun done(): Boolean

    /**
     * this is intended mainly as a convenience to ensure that schedule is only run
     * once, because it's likely that it's caching behavior has unpredictable results
     * otherwise
     */
    fun queueSchedule(ioPool: ExecutorService): List<Parallel<*>> {
        // Set before schedule runs, so runnable turns false even if schedule throws.
        scheduled = true
        return schedule(ioPool)
    }

    /**
     * this describes the jobs that must be completed before this one. That is, what must be
     * done before the function scheduled by [schedule] can be run
     */
    abstract val deps: List<Parallel<*>>

    /**
     * Only readable once done() is true; IOJob throws otherwise.
     */
    abstract val result: V

    /**
     * a future allows one to build up more complex behavior from our simpler scheduling primitive
     * however, you need to be careful about what kinds of side-effects you include, and more
     * importantly, what kind of data you depend on... it's terribly easy to create job that
     * cannot be run in parallel because there are hidden edges that the scheduler is unaware of
     */
    fun <R, T> parallelBind(
        t: Parallel<out T>,
        f: Scheduler.(V, T) -> Parallel<out R>
    ): Parallel<R> =
        BindJob(listOf(this, t)) {
            // Both results are read when the body runs, not when parallelBind is called, so every
            // job in the list must be done by then.
            f(Scheduler, result, t.result)
        }

    /**
     * this works just like [parallelBind] but it takes three jobs instead of two, and I'm lazy
     */
    fun <R, T, U> parallelBind(
        t: Parallel<out T>,
        u: Parallel<out U>,
        f: Scheduler.(V, T, U) -> Parallel<out R>
    ): BindJob<R> =
        BindJob(listOf(this, t, u)) {
            f(Scheduler, result, t.result, u.result)
        }

    // in this case, our scheduled work has just two jobs (this one and new one), so this may
    // fit better into the dsl (and be nicer
    fun <R> bind(f: Scheduler.(V) -> Parallel<out R>): BindJob<R> =
        BindJob(listOf(this)) {
            // Same deferral: result is read only when the body runs.
            f(Scheduler, result)
        }

    /**
     * bind with the value wrapped by complete, so f returns a plain value rather than a job.
     */
    fun <R> map(f: (V) -> R): BindJob<R> =
        this.bind { r -> complete(f(r)) }

    /**
     * a job is runnable when it hasn't been scheduled yet and all of its deps are done.
     */
    val runnable: Boolean
        get() = !scheduled && deps.all { it.done() }
}
