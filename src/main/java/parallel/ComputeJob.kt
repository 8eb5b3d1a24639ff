/*
 * Runs its thunk synchronously inside schedule on the calling thread, stores the value and returns
 * no follow-up jobs; ioPool is not used.
 */
package parallel

import java.util.concurrent.ExecutorService

class ComputeJob<T : Any>(private val thunk: () -> T) : Parallel<T>() {
    @Volatile
    private lateinit var _result: T
    override val deps: List<Parallel<*>>
        get() = emptyList()

    /**
     * done follows the inherited scheduled flag rather than whether _result is set.
     */
    override fun done(): Boolean {
        return scheduled
    }

    override val result: T
        get() = _result

    override fun schedule(ioPool: ExecutorService): List<Parallel<*>> {
        _result = thunk()
        return emptyList<Parallel<*>>() }
}
