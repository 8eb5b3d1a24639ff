/*
 * Stateless singleton function that passes both operands and tag unchanged into a new BwXOrExp.
 */
package spec.cvlast

object CVLExpTypeCheckerTypeCheckResClosure27 : Function3<CVLExp, CVLExp, CVLExpTag, CVLExp.BwXOrExp> {
    override fun invoke(p1: CVLExp, p2: CVLExp, p3: CVLExpTag) = CVLExp.BwXOrExp(p1, p2, p3)
}
