/*
 * Checks once, on first use of the object, which external commands run, and builds a timeout
 * prefix for command lines.
 */
package utils

import java.io.IOException
import java.util.concurrent.TimeUnit

object RuntimeEnvInfo {

    fun isExecutableInPath(cmd : String) : Boolean {
        return try {
            val proc = Runtime.getRuntime().exec(cmd)
            // exitValue runs only if the process ended within two seconds; a command that cannot
            // start counts as absent.
            proc.waitFor(2, TimeUnit.SECONDS) && proc.exitValue() == 0
        } catch (e : IOException) {
            false
        }
    }

    const val YicesExecutable : String = "yices-smt2"
    val isYicesAvailable : Boolean = isExecutableInPath("$YicesExecutable --version")
    const val VampireExecutable : String = "vprover"
    val isVampireAvailable : Boolean = isExecutableInPath("$VampireExecutable --version")
    const val AltErgoExecutable : String = "alt-ergo"
    val isAltErgoAvailable : Boolean = isExecutableInPath("$AltErgoExecutable --version")
    val isTimeoutCommandAvailable : Boolean = isExecutableInPath("timeout --version")

    fun getTimeoutCommand(timeoutSeconds : Int?) : List<String> {
        val seconds = timeoutSeconds ?: 600000
        return if (isTimeoutCommandAvailable)
            // -k 3s kills the process three seconds after the limit, which is seconds plus three;
            // 10 gives 13, and null gives 600003.
            listOf("timeout", "-k", "3s", (seconds + 3).toString())
        else listOf()
    }

}
