package utils

open class TimeChecker(val maxSeconds: Int) {
  val startTime = System.currentTimeMillis()

  /**
   * Throws a TimeCheckException if the time limit has been reached.
   */
  open fun check() {
    val currentTime = System.currentTimeMillis()
    // The Long product avoids Int overflow. Reaching the limit exactly does not throw.
    if(currentTime > startTime + maxSeconds * 1000L) {
      throw TimeCheckException()
    }
  }
}
