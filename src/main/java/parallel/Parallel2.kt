/*
 * Pairs two jobs so one step can use both results; bind passes them to parallelBind, which lists
 * both as dependencies.
 */
package parallel

data class Parallel2<T, U>(val v1: Parallel<T>, val v2: Parallel<U>) {
    fun <V> with(other: Parallel<V>): Parallel3<T, U, V> =
        Parallel3(v1, v2, other)

    fun <V> bind(f: Scheduler.(T, U) -> Parallel<V>): Parallel<V> =
        v1.parallelBind(v2, f)

    fun <V> andThen(f: Scheduler.(T, U) -> Parallel<V>): Parallel<V> =
        bind(f)

    /**
     * Like map, complete turns the returned plain value into a job.
     */
    fun <V> andThenReturn(f: Scheduler.(T, U) -> V): Parallel<V> =
        bind { a, b -> complete(f(Scheduler, a, b)) }
}
