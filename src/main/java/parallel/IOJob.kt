package parallel

import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool

// this one represents an IO task which isn't executed by our scheduler. The basic idea here is to
// off-load blocking or other long-running operations to a thread via an executor, and they are
// treated exactly like another scheduler job
class IOJob<T>(private val job: () -> T) : Parallel<T>() {
    // used to track the running job
    @Volatile
    lateinit var future: CompletableFuture<T>

    /**
     * No deps, so an IOJob is runnable as soon as it exists and has not been scheduled.
     */
    override val deps: List<Parallel<*>> get() = listOf()

    override val result: T
        get() {
            // Throws unless the job has finished; before schedule runs, the lateinit future throws
            // instead.
            check(future.isDone)
            return future.get()
        }

    /**
     * done() can be polled before schedule assigns the future, hence the guard.
     */
    override fun done(): Boolean = if (::future.isInitialized) {
        future.isDone
    } else {
        false
    }

    override fun schedule(ioPool: ExecutorService): List<Parallel<*>> {
        logger.debug { "About to create job in ${Thread.currentThread()}" }
        this.future = CompletableFuture.supplyAsync({
            logger.debug { "Running blocking io job in thread ${Thread.currentThread()}" }
            job()
        }, ioPool)

        // to avoid having threads locked up, we mark this operation as being managed
        ForkJoinPool.managedBlock(object : ForkJoinPool.ManagedBlocker {
            override fun block(): Boolean {
                // Waits for the job, so schedule returns only after it ends; a failure thrown by
                // get leaves schedule the same way.
                this@IOJob.future.get()
                return true
            }

            override fun isReleasable(): Boolean = this@IOJob.future.isDone
        })

        return listOf()
    }
}
