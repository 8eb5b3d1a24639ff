/*
 * Wraps an already known value as a job with no dependencies, no follow-up work and done true from
 * the start.
 */
package parallel

import java.util.concurrent.ExecutorService

class CompleteJob<T>(override val result: T) : Parallel<T>()
{
    override val deps: List<Parallel<*>>
        get() = emptyList()

    override fun schedule(ioPool: ExecutorService): List<Parallel<T>> {
        return emptyList()
    }

    override fun done(): Boolean {
        return true
    }
}
