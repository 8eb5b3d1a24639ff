/*
 * Factory functions that wrap a lambda or value in a Parallel subtype without running it.
 */
package parallel

object Scheduler {
    fun <T : Any> compute(f: () -> T): Parallel<T> {
        return ComputeJob(f)
    }
    fun <T> rpc(f: () -> T): Parallel<T> {
        return RPCJob(f)
    }
    fun <T> io(f: () -> T): Parallel<T> {
        return IOJob(f)
    }
    fun <T> fork(f: Scheduler.() -> Parallel<T>): Parallel<T> {
        // f is not called here; BindJob calls it later, with Scheduler as receiver.
        return BindJob(listOf()) { -> f(Scheduler) }
    }
    fun <T> complete(x: T): Parallel<T> = CompleteJob(x)
    fun done(): Parallel<Unit> = CompleteJob(Unit)
    /**
     * Same as complete.
     */
    fun <T> return_(v: T): Parallel<T> = complete(v)

}
