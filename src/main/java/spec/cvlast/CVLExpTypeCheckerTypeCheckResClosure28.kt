/*
 * Stateless singleton function that passes both operands and tag unchanged into a new BwAndExp.
 */
package spec.cvlast

object CVLExpTypeCheckerTypeCheckResClosure28 : Function3<CVLExp, CVLExp, CVLExpTag, CVLExp.BwAndExp> {
    override fun invoke(p1: CVLExp, p2: CVLExp, p3: CVLExpTag) = CVLExp.BwAndExp(p1, p2, p3)
}
