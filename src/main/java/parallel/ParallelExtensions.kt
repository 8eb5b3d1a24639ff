/*
 * Extension helpers that build BindJob, FlattenJob, FanOutJob and Parallel2 jobs from Parallel
 * values, Scheduler lambdas and collections. Many helpers turn a null callback result or a null
 * input into Scheduler.complete(null), so a chain carries null instead of needing a Parallel.
 */
package parallel

import java.util.concurrent.atomic.AtomicInteger

/**
 * BindJob gets an empty input list, and a null from f becomes a completed null.
 */
fun <T> Scheduler.forkOrNull(f: Scheduler.() -> Parallel<T?>?): BindJob<T?> =
  BindJob(listOf()) { f() ?: complete(null) }

fun <T, U> Parallel<T>.with(other: Parallel<U>): Parallel2<T, U> =
  Parallel2(this, other)

fun <V> Parallel<V>.andAlso(f: () -> Unit): BindJob<V> =
  bind {
    f()
    complete(it)
  }

fun <V> Parallel<V>.andAlso(f: (V) -> Unit): BindJob<V> =
  bind {
    f(it)
    complete(it)
  }

fun <T, R> Parallel<T?>.maybeMap(f: (T) -> R?): Parallel<R?> = map {
  if (it != null) f(it)
  else null
}

/**
 * Both this and t go into BindJob's list before their results are read, and a null from f becomes
 * complete(null).
 */
fun <V, R, T> Parallel<V>.parallelBindCommute(t: Parallel<T?>, f: Scheduler.(V, T?) -> Parallel<R?>?): BindJob<R?> =
  BindJob(listOf(this, t)) { Scheduler.f(result, t.result) ?: Scheduler.complete(null) }

fun <V, R, T, U> Parallel<V>.parallelBindCommute(t: Parallel<T?>, u: Parallel<U?>, f: Scheduler.(V, T?, U?) -> Parallel<R?>?): BindJob<R?> =
  BindJob(listOf(this, t, u)) { Scheduler.f(result, t.result, u.result) ?: Scheduler.complete(null) }

fun <V, R> Parallel<V>.bindCommute(f: Scheduler.(V) -> Parallel<R?>?): BindJob<R?> =
  BindJob(listOf(this)) { Scheduler.f(result) ?: Scheduler.complete(null) }

/**
 * A null input short-circuits to complete(null) without calling f.
 */
fun <V, R> Parallel<V?>.bindComposed(f: Scheduler.(V) -> Parallel<R?>?): BindJob<R?> =
  bind {
    if (it == null) complete(null)
    else f(it) ?: complete(null)
  }

fun <T, R> Parallel<T?>.maybeBind(f: (T) -> Parallel<R?>): Parallel<R?> =
  bind {
    if (it == null) complete(null)
    else f(it)
  }

/**
 * Lifts a possibly null Parallel into one that holds null.
 */
fun <T> Parallel<T>?.commute(): Parallel<T?> = this ?: Scheduler.complete(null)

fun <T> Collection<Parallel<T?>>.pcompute(): FlattenJob<T?> =
  FlattenJob(this.toList())

fun <T, U> Iterable<T>.forkEvery(f: T.() -> Parallel<U>): List<Parallel<U?>> =
  map {
    // Each element gets its own fork, and the result list keeps the input order.
    Scheduler.fork {
      f(it)
    }
  }

fun <T, U> Iterable<T>.forkEveryOrNull(f: T.() -> Parallel<U?>?): List<Parallel<U?>> =
  map {
    Scheduler.fork {
      f(it) ?: complete(null)
    }
  }


/**
 * f runs only when the boolean is true; false yields complete(null).
 */
fun <T> Parallel<Boolean>.bindFalseAsNull(f: () -> Parallel<T?>?): BindJob<T?> =
  bind {
    if (it) f() ?: complete(null)
    else complete(null)
  }

/**
 * f is called here once per element, and FanOutJob receives the functions it returns.
 */
fun <T, R> Iterable<T>.fanOutGen(f: (T) -> () -> R): Parallel<R> =
  map { f(it) }.let(::FanOutJob)

fun <T, R> Iterable<T>.fanOut(f: (T) -> R): Parallel<R> =
  fanOutGen { { f(it) } }

fun <T, R : Any> Iterable<T>.fanOutFilter(f: (T) -> RaceFinish<R>): Parallel<List<R>> =
    map { { f(it) } }
        .let { FilteringFanOut(it) }


internal val semaphoreId = AtomicInteger()
