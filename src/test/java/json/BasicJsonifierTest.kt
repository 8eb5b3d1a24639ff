/*
 * Checks the exact text BasicJsonifier writes for a nested map: tab indents, list spacing and
 * escaped quotes.
 */
package json

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class BasicJsonifierTest {
    @Test
    fun mapToJson() {
        val m = mapOf("rule" to mapOf("calls" to listOf(1, 2)), "msg" to "say \"hi\"")
        assertEquals(
            "{\n\t\"rule\":\t{\n\t\t\"calls\":[ 1,2 ]\n\t\t},\n\t\"msg\":\"say \\\"hi\\\"\"\n\t}",
            BasicJsonifier(0).mapToJson(m)
        )
    }
}
