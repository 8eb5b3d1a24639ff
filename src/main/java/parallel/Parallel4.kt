/*
 * Joins four parallel jobs. bind makes a BindJob over the four, whose body calls f with Scheduler
 * as the receiver and the four results as arguments.
 */
package parallel

data class Parallel4<T, U, V, W>(val v1: Parallel<T>, val v2: Parallel<U>, val v3: Parallel<V>, val v4: Parallel<W>) {
    fun <X> bind(f: Scheduler.(T, U, V, W) -> Parallel<X>): BindJob<X> =
        BindJob(listOf(v1, v2, v3, v4)) {
            f(Scheduler, v1.result, v2.result, v3.result, v4.result)
        }
}
