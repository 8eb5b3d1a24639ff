/*
 * Stateless singleton function that passes both operands and tag unchanged into a new BwOrExp.
 */
package spec.cvlast

object CVLExpTypeCheckerTypeCheckResClosure26 : Function3<CVLExp, CVLExp, CVLExpTag, CVLExp.BwOrExp> {
    override fun invoke(p1: CVLExp, p2: CVLExp, p3: CVLExpTag) = CVLExp.BwOrExp(p1, p2, p3)
}
