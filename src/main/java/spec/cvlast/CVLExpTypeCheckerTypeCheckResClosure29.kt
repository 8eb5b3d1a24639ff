/*
 * Stateless singleton function that passes both operands and tag unchanged into a new
 * BwLeftShiftExp.
 */
package spec.cvlast

object CVLExpTypeCheckerTypeCheckResClosure29 : Function3<CVLExp, CVLExp, CVLExpTag, CVLExp.BwLeftShiftExp> {
    override fun invoke(p1: CVLExp, p2: CVLExp, p3: CVLExpTag) = CVLExp.BwLeftShiftExp(p1, p2, p3)
}
