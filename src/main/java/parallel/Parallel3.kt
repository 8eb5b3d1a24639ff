/*
 * Groups three jobs so one step can use all three results, through the three-job parallelBind that
 * lists each as a dependency.
 */
package parallel

data class Parallel3<T, U, V>(val v1: Parallel<T>, val v2: Parallel<U>, val v3: Parallel<V>) {
    /**
     * Adding a fourth job yields a Parallel4.
     */
    fun <W> with(other: Parallel<W>): Parallel4<T, U, V, W> =
        Parallel4(v1, v2, v3, other)

    fun <W> bind(f: Scheduler.(T, U, V) -> Parallel<W>): BindJob<W> =
        v1.parallelBind(v2, v3, f)

    fun <W> andThen(f: Scheduler.(T, U, V) -> Parallel<W>): BindJob<W> =
        bind(f)

    fun <W> andThenReturn(f: Scheduler.(T, U, V) -> W): BindJob<W> =
        bind { a, b, c -> complete(f(Scheduler, a, b, c)) }
}
