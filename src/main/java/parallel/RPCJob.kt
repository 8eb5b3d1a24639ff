/*
 * Runs a blocking call as a Parallel with no dependencies. schedule submits the call to the given
 * io executor, then blocks the calling thread on a Sem monitor until completeFlag is set. done
 * stays false until schedule has assigned future.
 */
package parallel

import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutorService

class RPCJob<T>(private val job: () -> T) : Parallel<T>() {
    @Volatile
    lateinit var future: CompletableFuture<T>
    override val deps: List<Parallel<*>>
        get() = listOf()
    override fun done(): Boolean =
            if(this::future.isInitialized) {
                future.isDone
            }
            else {
                 false
            }
    /**
     * check throws IllegalStateException if the call has not finished. Reading future before
     * schedule throws, because the lateinit is still unset.
     */
    override val result: T
        get() {
            check(future.isDone)
            return future.get()
        }

    internal var completeFlag: Boolean = false

    override fun schedule(ioPool: ExecutorService): List<Parallel<*>> {
        logger.debug {"About to create job in ${Thread.currentThread()}"}
        // A new Sem is made on each schedule call and is used only as the lock and wait target.
        val s = Sem(semaphoreId.incrementAndGet())
        this.future = CompletableFuture.supplyAsync({
            logger.debug {"Running blocking io job in thread ${Thread.currentThread()}"}
            try {
                job()
            } finally {
                // Done in finally, so waiters wake even when job throws.
                synchronized(s) {
                    completeFlag = true
                    (s as Object).notifyAll()
                }
            }
        }, ioPool)
        synchronized(s) {
            // The loop copes with spurious wakeups. It also avoids waiting at all when the job has
            // already finished.
            while(!completeFlag) {
                (s as Object).wait()
            }
        }
        // Rethrows a failure of job, wrapped in ExecutionException.
        this.future.get()
        return listOf()
    }
}
