/*
 * Turns one array size into its signature suffix, treating -1 as unsized.
 */
package bridge

internal object SolidityTypeArraySignatureClosure : Function1<Int, CharSequence> {
    override fun invoke(size: Int): CharSequence =
        if (size == -1) "[]" else "[$size]"
}
