/*
 * Writes error messages through one KLogger named Logger, with no enabled check.
 */
package log

import mu.KotlinLogging

object Logger {
    private val logger = KotlinLogging.logger("Logger")

    fun alwaysError(msg: String) = logger.error(msg)
}
