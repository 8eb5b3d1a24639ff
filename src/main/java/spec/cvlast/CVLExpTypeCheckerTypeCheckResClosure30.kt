/*
 * Stateless singleton function that passes both operands and tag, in order, into a new
 * BwRightShiftExp.
 */
package spec.cvlast

object CVLExpTypeCheckerTypeCheckResClosure30 : Function3<CVLExp, CVLExp, CVLExpTag, CVLExp.BwRightShiftExp> {
    override fun invoke(p1: CVLExp, p2: CVLExp, p3: CVLExpTag) = CVLExp.BwRightShiftExp(p1, p2, p3)
}
