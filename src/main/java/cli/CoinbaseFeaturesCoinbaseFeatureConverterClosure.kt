/*
 * Decodes a JSON array string with kotlinx.serialization into a list of feature declarations and
 * wraps that list in a FeatureDeclarations container.
 */
package cli

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

internal object CoinbaseFeaturesCoinbaseFeatureConverterClosure : Function1<String, CoinbaseFeatures.FeatureDeclarations> {
    override fun invoke(it: String): CoinbaseFeatures.FeatureDeclarations {
        return CoinbaseFeatures.FeatureDeclarations(Json.decodeFromString(ListSerializer(CoinbaseFeatures.FeatureDeclaration.serializer()), it))
    }
}
