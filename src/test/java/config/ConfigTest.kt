/*
 * Checks that reading a verification query applies its advanced config to the global settings, and
 * that a cvl query counts as spec checking, not assertion checking.
 */
package config

import bridge.VerificationQuery
import bridge.VerificationQueryType
import kotlinx.serialization.json.Json
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class ConfigTest {
    @Test
    fun queryConfigSetsGlobalConfig() {
        val query = Json.decodeFromString(VerificationQuery.serializer(), """
            {"type": "cvl", "primary_contract": "Bank",
             "advanced_config": {"solver_timeout": 30, "specific_rule_to_check": "noOverdraft"}}""")
        // Config keeps its defaults until this call copies the query's values in. The values stay
        // set for later tests in the same process.
        query.advanced_config.updateGlobalConfig()
        assertEquals(30, Config.solverTimeout.get())
        assertEquals("noOverdraft", Config.specificRuleToCheck.get())
        assertTrue(VerificationQueryType.isSpecChecking(query.type))
        assertFalse(VerificationQueryType.isAssertionChecking(query.type))
    }
}
