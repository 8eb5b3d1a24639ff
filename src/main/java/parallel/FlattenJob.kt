package parallel

import java.util.concurrent.ExecutorService

/**
 * Job whose result is the list of the nested jobs' results.
 */
class FlattenJob<T>(private val nested : List<Parallel<out T>>) : Parallel<List<T>>() {

    override fun schedule(ioPool: ExecutorService) : List<Parallel<*>> {
        return emptyList()
    }

    /**
     * Keeps the order of nested; an empty list is done at once.
     */
    override val result: List<T>
        get() = nested.map { it.result }

    /**
     * Nested jobs are deps so they run first; done and result then only read them.
     */
    override val deps: List<Parallel<*>>
        get() = nested

    override fun done(): Boolean {
        return deps.all { it.done() }
    }
}
