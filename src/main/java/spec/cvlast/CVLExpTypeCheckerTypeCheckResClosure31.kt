/*
 * Stateless singleton function that passes both operands and tag, in order, into a new
 * BwRightShiftWithZerosExp.
 */
package spec.cvlast

object CVLExpTypeCheckerTypeCheckResClosure31 : Function3<CVLExp, CVLExp, CVLExpTag, CVLExp.BwRightShiftWithZerosExp> {
    override fun invoke(p1: CVLExp, p2: CVLExp, p3: CVLExpTag) = CVLExp.BwRightShiftWithZerosExp(p1, p2, p3)
}
