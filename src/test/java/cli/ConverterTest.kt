/*
 * Checks that each command-line converter turns valid text into its value and throws
 * ConversionException on text it cannot read. The feature converter reads a JSON list of objects
 * with a name field into FeatureDeclarations.
 */
package cli

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import solver.CVC4SolverInfo

class ConverterTest {
    @Test
    fun convertersReadGoodTextAndRejectBadText() {
        assertEquals(42, IntConverter.convert("42"))
        assertEquals(true, BooleanConverter.convert("true"))
        assertEquals(CVC4SolverInfo, SolverProgramConverter.convert("cvc4"))
        assertEquals(
            CoinbaseFeatures.FeatureDeclarations(
                listOf(CoinbaseFeatures.FeatureDeclaration("a"), CoinbaseFeatures.FeatureDeclaration("b"))
            ),
            CoinbaseFeatures.CoinbaseFeatureConverter.convert("""[{"name": "a"}, {"name": "b"}]""")
        )
        // A number followed by other characters is rejected as a whole.
        assertThrows<ConversionException> { IntConverter.convert("4x2") }
        assertThrows<ConversionException> { BooleanConverter.convert("yes") }
        // Only the known solver names convert; yices is not one of them.
        assertThrows<ConversionException> { SolverProgramConverter.convert("yices") }
    }
}
