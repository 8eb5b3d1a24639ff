package parallel

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

// daemon threads, so that a program that used the global pool ends by itself
internal object ParallelPoolCompanionGlobalPoolThreadFactory : ThreadFactory {
    private val count = AtomicInteger()

    /**
     * Numbers start at 1, so each thread gets a distinct name.
     */
    override fun newThread(r: Runnable): Thread =
        Thread(r, "ParallelPool-io-${count.incrementAndGet()}").apply { isDaemon = true }
}
