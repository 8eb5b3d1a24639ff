/*
 * Stateless singleton function that passes both operands and tag unchanged into a new IntAddExp.
 */
package spec.cvlast

object CVLExpTypeCheckerTypeCheckResClosure2 : Function3<CVLExp, CVLExp, CVLExpTag, CVLExp.IntAddExp> {
    override fun invoke(p1: CVLExp, p2: CVLExp, p3: CVLExpTag) = CVLExp.IntAddExp(p1, p2, p3)
}
