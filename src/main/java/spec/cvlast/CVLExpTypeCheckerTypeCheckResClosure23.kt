/*
 * Stateless singleton function that passes both operands and tag unchanged into a new SetMemExp.
 */
package spec.cvlast

object CVLExpTypeCheckerTypeCheckResClosure23 : Function3<CVLExp, CVLExp, CVLExpTag, CVLExp.SetMemExp> {
    override fun invoke(p1: CVLExp, p2: CVLExp, p3: CVLExpTag) = CVLExp.SetMemExp(p1, p2, p3)
}
