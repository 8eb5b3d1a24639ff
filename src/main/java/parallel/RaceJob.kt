package parallel

import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

internal class RaceJob<T>(val thunk: () -> T, val id: Int, val fanOut: FanOutJob<*>, val lock: Any): Parallel<T>() {
    override val deps: List<Parallel<*>>
        get() = listOf()
    override fun done(): Boolean =
        if(this::fut.isInitialized) { fut.isDone } else { false }
    override val result: T
        get() {
            return fut.get()
        }
    lateinit var fut: Future<T>
    override fun schedule(ioPool: ExecutorService): List<Parallel<*>> {
        synchronized(lock) {
            // Status 0 means no winner yet, so job ids must be nonzero.
            if(fanOut.status == 0) {
                //nobody has finished yet, so go on and submit the job
            }
            else {
                //already started, so let's not start anything else
                check(fanOut.status != id) //one must not win before someone else starts!
                //somebody else has already won
                fut = CompletableFuture.failedFuture(CancellationException("Beaten by ${fanOut.status}"))
                return listOf()
            }
        }
        fut = ioPool.submit(Callable {
            try {
                thunk()
            } finally {
                // Only the first job to end, even by throwing, records its id as the winner.
                synchronized(lock) {
                    if(fanOut.status == 0) {
                        fanOut.status = id
                    }
                    (lock as Object).notifyAll()
                }
            }
        })

        //allow us to loop until someone finishes
        //the winner will close as soon as they see it's nessicary
        //and nessure they don't clobber the status of others.
        synchronized(lock) {
            // Sleeps until some job in the race has ended.
            while (fanOut.status == 0) {
                (lock as Object).wait()
            }
            if(fanOut.status != id) {
                // Losers interrupt their own task, so result throws for them.
                fut.cancel(true)
            }
        }
        try {
            // Failures and cancellation are swallowed here; result rethrows them.
            fut.get()  //A cancelled task also throws
        } catch (expected: Throwable) {
        }
        return listOf()
    }
    override fun toString(): String {
        return "Race($id, ${fut}.)"
    }
}
