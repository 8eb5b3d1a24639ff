/*
 * Collects a type string's array dimensions into arrayDims, one entry each, by matching a
 * dimension, recording its size or -1, then recursing on the type with the match removed.
 */
package bridge

internal object SolidityTypeCompanionParseArrayDimsClosure : Function2<String, MutableList<Int>, Unit> {
    override fun invoke(type: String, arrayDims: MutableList<Int>) {
        val currDimMatch = SolidityType.currDimPattern.find(type)
        if (currDimMatch != null) {
            val typeRstripDim = SolidityType.currDimPattern.replace(type, "")
            // A two-character match carries no size, so it is stored as -1.
            if (currDimMatch.value.length == 2) {
                arrayDims.add(-1)
            } else {
                check(currDimMatch.value.length > 2)

                val sizeMatch = SolidityType.currDimSizePattern.find(currDimMatch.value)
                    ?: error("Expected to find the size of the array type, but found ${currDimMatch.value}")

                arrayDims.add(sizeMatch.value.toInt())
            }
            invoke(typeRstripDim, arrayDims)
        }
    }
}
