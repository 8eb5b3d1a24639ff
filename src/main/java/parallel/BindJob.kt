/*
 * Defers creating its job until schedule, which calls bind, keeps the returned job and hands it
 * back as the only follow-up.
 */
package parallel

import java.util.concurrent.ExecutorService

class BindJob<T>
    (override val deps : List<Parallel<*>>,
     private val bind : () -> Parallel<T>) : Parallel<T>()
{
    @Volatile
    internal lateinit var parallel : Parallel<T>

    override fun done(): Boolean {
        // parallel is unset before schedule runs, so checking first avoids an exception.
        if (::parallel.isInitialized) {
            if (parallel.done()) return true
        }
        return false
    }

    override fun schedule(ioPool: ExecutorService) = listOf(bind().also { parallel = it })

    override val result: T
        get() {
            return parallel.result
        }

}
