/*
 * Stateless singleton function that passes both operands and tag unchanged into a new IntSubExp.
 */
package spec.cvlast

object CVLExpTypeCheckerTypeCheckResClosure25 : Function3<CVLExp, CVLExp, CVLExpTag, CVLExp.IntSubExp> {
    override fun invoke(p1: CVLExp, p2: CVLExp, p3: CVLExpTag) = CVLExp.IntSubExp(p1, p2, p3)
}
