/*
 * Stateless singleton function that passes both operands and tag unchanged into a new SubExp.
 */
package spec.cvlast

object CVLExpTypeCheckerTypeCheckResClosure24 : Function3<CVLExp, CVLExp, CVLExpTag, CVLExp.SubExp> {
    override fun invoke(p1: CVLExp, p2: CVLExp, p3: CVLExpTag) = CVLExp.SubExp(p1, p2, p3)
}
