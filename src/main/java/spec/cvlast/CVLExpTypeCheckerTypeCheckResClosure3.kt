/*
 * Stateless singleton function that passes both operands and tag unchanged into a new DivExp.
 */
package spec.cvlast

object CVLExpTypeCheckerTypeCheckResClosure3 : Function3<CVLExp, CVLExp, CVLExpTag, CVLExp.DivExp> {
    override fun invoke(p1: CVLExp, p2: CVLExp, p3: CVLExpTag) = CVLExp.DivExp(p1, p2, p3)
}
