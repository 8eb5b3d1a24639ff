/*
 * Runs background work on two fixed-size thread pools that are created once, when the companion
 * object is first used. addTask submits to the main pool without waiting and logs any failure,
 * while addTaskAndWait blocks its caller until the second pool returns a string or the timeout
 * passes. bye polls both pools' completed and active counts until they go idle or stop
 * progressing, then shuts both down, so it belongs at the end of the program's work.
 */
package utils

import config.Config
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.math.max
import mu.KotlinLogging

private val logger = KotlinLogging.logger {}

class TaskRunner {
  companion object {
    /**
     * Read once at initialization, so later changes to the setting do not affect addTaskAndWait.
     */
    val DEFAULT_TIMEOUT_SECS = Config.simpleTaskTimeout.get()
    /**
     * Size is the processor count minus two, but never below 2: 8 processors give 6 threads, and 3
     * processors give 2.
     */
    val executor: ExecutorService = Executors.newFixedThreadPool(max(2,Runtime.getRuntime().availableProcessors()-2))
    // sub-executor has the same amount of threads as the executor
    val subExecutor: ExecutorService = Executors.newFixedThreadPool(max(2,Runtime.getRuntime().availableProcessors()-2))
    init {
      logger.info("TaskRunner has ${max(2,Runtime.getRuntime().availableProcessors()-2)} threads")
    }

    fun runInThread(task: Runnable) {
      // Starts a plain thread outside both pools, so bye neither counts nor stops it.
      Thread(task).start()
    }

    fun addTask(task: Runnable, name: String) {
      try {
        // The result Future is discarded, so exceptions are caught and logged inside the task, or
        // they would go unseen.
        executor.submit  {
          try {
            task.run()
          }
          catch(interrupt: InterruptedException) {
            logger.info("Got interrupt $interrupt")
          }
          catch(t: Exception) {
            logger.error("Task $name had error",t)
          }
        }
      }
      catch(e: RejectedExecutionException) {
        logger.error("Rejected task $name", e)
      }
    }

    // Runs the task on the sub-executor and waits at most DEFAULT_TIMEOUT_SECS for its result
    // If the task fails, returns null or does not finish in time, a timeout message is returned instead
    fun addTaskAndWait(task: Callable<String>) : String{
      val futureResult: Future<String?> = subExecutor.submit(
        Callable<String?>{
        try {
          // Other exceptions end up in the Future, and get then throws ExecutionException, which
          // the catch below turns into the timeout message.
          task.call()
        }
        catch(interrupt: InterruptedException) {
          logger.info("Got interrupt $interrupt")
          null
        }

      })
      try {
        // A timed-out future is not cancelled, so the task keeps its sub-executor thread until it
        // finishes.
        val result = futureResult.get(DEFAULT_TIMEOUT_SECS.toLong(), TimeUnit.SECONDS)
        if (result != null) {
          return result
        } else {
          return "GraphViz timed out"
        }
      } catch (e: Exception) {
        logger.info("Got exception $e when getting future result")
        return "GraphViz timed out"
      }
    }

    fun bye() {
      logger.info("Pending tasks to finish...")
      var currentCompleted1 = (executor as ThreadPoolExecutor).completedTaskCount
      var currentCompleted2 = (subExecutor as ThreadPoolExecutor).completedTaskCount
      var attemptNumber = 1
      // With all counts at zero and no active threads, the first pass sleeps once and then exits
      // at the idle check below.
      while ((currentCompleted1 > 0 || currentCompleted2 > 0) || (attemptNumber <= 5)) {
        Thread.sleep(Config.patienceSeconds.get() * 1000L)
        val newCompleted1 = (executor as ThreadPoolExecutor).completedTaskCount
        val newCompleted2 = (subExecutor as ThreadPoolExecutor).completedTaskCount
        // Going idle or completing more tasks since the last sleep counts as progress and uses no
        // attempt.
        if (((executor as ThreadPoolExecutor).activeCount == 0 && (subExecutor as ThreadPoolExecutor).activeCount == 0)
          || currentCompleted1 != newCompleted1 || currentCompleted2 != newCompleted2){
          currentCompleted1 = newCompleted1
          currentCompleted2 = newCompleted2
        }
        else {
          logger.info("Not all tasks may have ended in time. (1) Completed (before,after) the wait ($currentCompleted1,$newCompleted1), (2) Completed (before,after) the wait ($currentCompleted2,$newCompleted2)." +
              " Active: (1) ${(executor as ThreadPoolExecutor).activeCount}, (2) ${(subExecutor as ThreadPoolExecutor).activeCount}." +
              " Attempt number $attemptNumber")
          // Only stalled rounds raise attemptNumber, so the sixth stall in a row breaks out.
          if (attemptNumber > 5)
            break
          attemptNumber += 1
        }
        if ((executor as ThreadPoolExecutor).activeCount == 0 && (subExecutor as ThreadPoolExecutor).activeCount == 0){
          logger.info("Done all tasks!")
          break
        }
      }
      // Interrupts running workers and drops queued tasks.
      executor.shutdownNow()
      subExecutor.shutdownNow()
    }
  }
}
