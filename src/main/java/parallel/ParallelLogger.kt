package parallel

import log.ILogger
import mu.KLogger
import mu.KotlinLogging

internal val logger = object : ILogger {
  override val logger: KLogger = KotlinLogging.logger("Parallel")

  var debug = false
    private set

  override val isEnabled: Boolean
    get() = true

  // Debug output goes straight to stdout, only when debug is on
  override fun debug(s: () -> String) {
    // The message lambda runs only here, so no string is built while debug is off.
    if (debug) println("${logger.name} debug: ${s()}")
  }
}
