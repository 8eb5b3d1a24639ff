/*
 * Stateless singleton function that passes both operands and tag unchanged into a new NeExp.
 */
package spec.cvlast

object CVLExpTypeCheckerTypeCheckResClosure18 : Function3<CVLExp, CVLExp, CVLExpTag, CVLExp.RelopExp.NeExp> {
    override fun invoke(p1: CVLExp, p2: CVLExp, p3: CVLExpTag) = CVLExp.RelopExp.NeExp(p1, p2, p3)
}
