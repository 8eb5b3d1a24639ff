package parallel

/**
 * Both variants expose res, so callers can read it without matching.
 */
sealed class RaceFinish<T> {
    abstract val res: T
    data class DQF<T>(  //DisqualifiedFinish - for things that incomplete before complete
        override val res: T
    ) : RaceFinish<T>()

    data class Full<T>(
        override val res: T
    ) : RaceFinish<T>()
}
