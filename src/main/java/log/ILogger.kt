/*
 * What a logger offers: its KLogger, whether it is enabled, and debug messages passed as
 * functions.
 */
package log

import mu.KLogger

interface ILogger {
    val logger: KLogger
    val isEnabled: Boolean

    fun debug(s: () -> String)
}
