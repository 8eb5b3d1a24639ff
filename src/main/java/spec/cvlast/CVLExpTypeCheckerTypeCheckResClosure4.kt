/*
 * Stateless singleton function that passes both operands and tag unchanged into a new IntDivExp.
 */
package spec.cvlast

object CVLExpTypeCheckerTypeCheckResClosure4 : Function3<CVLExp, CVLExp, CVLExpTag, CVLExp.IntDivExp> {
    override fun invoke(p1: CVLExp, p2: CVLExp, p3: CVLExpTag) = CVLExp.IntDivExp(p1, p2, p3)
}
