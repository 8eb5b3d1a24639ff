/*
 * Function value returning a SolidityType's normalized signature.
 */
package bridge

internal object SolidityTypeNormalizedSignatureClosure : Function1<SolidityType, String> {
    override fun invoke(it: SolidityType): String {
        return it.normalizedSignature
    }
}
