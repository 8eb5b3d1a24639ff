/*
 * Holds the feature declarations and the converter that, as ConverterTest shows, reads them from a
 * JSON list of objects with a name field.
 */
package cli

import kotlinx.serialization.Serializable

object CoinbaseFeatures {
    @Serializable
    data class FeatureDeclaration(val name: String)

    data class FeatureDeclarations(val declarations: List<FeatureDeclaration>)

    val CoinbaseFeatureConverter = Converter(CoinbaseFeaturesCoinbaseFeatureConverterClosure)
}
