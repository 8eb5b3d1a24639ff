/*
 * Defines the tree of CVL expressions that ParserCVL builds. Each node is a data class holding its
 * operands and a tag with the line and column where the expression starts, so trees with equal
 * text and positions compare equal. Binary nodes hold a left operand l and a right operand r.
 * RelopExp groups the relations, and NeExp is its one case here.
 */
package spec.cvlast

import java.math.BigInteger

/**
 * The tag is abstract, so every case must carry a position.
 */
sealed class CVLExp {
    abstract val tag: CVLExpTag

    data class NumberExp(val n: BigInteger, override val tag: CVLExpTag) : CVLExp()
    data class VariableExp(val id: String, override val tag: CVLExpTag) : CVLExp()

    data class IntAddExp(val l: CVLExp, val r: CVLExp, override val tag: CVLExpTag) : CVLExp()
    /**
     * ParserCVLTest shows that the - operator parses to this case.
     */
    data class SubExp(val l: CVLExp, val r: CVLExp, override val tag: CVLExpTag) : CVLExp()
    data class IntSubExp(val l: CVLExp, val r: CVLExp, override val tag: CVLExpTag) : CVLExp()
    /**
     * ParserCVLTest shows that the / operator parses to this case.
     */
    data class DivExp(val l: CVLExp, val r: CVLExp, override val tag: CVLExpTag) : CVLExp()
    data class IntDivExp(val l: CVLExp, val r: CVLExp, override val tag: CVLExpTag) : CVLExp()
    /**
     * The parse of "k in s": l is the element and r is the set.
     */
    data class SetMemExp(val l: CVLExp, val r: CVLExp, override val tag: CVLExpTag) : CVLExp()
    data class BwOrExp(val l: CVLExp, val r: CVLExp, override val tag: CVLExpTag) : CVLExp()
    data class BwXOrExp(val l: CVLExp, val r: CVLExp, override val tag: CVLExpTag) : CVLExp()
    data class BwAndExp(val l: CVLExp, val r: CVLExp, override val tag: CVLExpTag) : CVLExp()
    data class BwLeftShiftExp(val l: CVLExp, val r: CVLExp, override val tag: CVLExpTag) : CVLExp()
    data class BwRightShiftExp(val l: CVLExp, val r: CVLExp, override val tag: CVLExpTag) : CVLExp()
    /**
     * ParserCVLTest parses >>> to this case.
     */
    data class BwRightShiftWithZerosExp(val l: CVLExp, val r: CVLExp, override val tag: CVLExpTag) : CVLExp()

    sealed class RelopExp : CVLExp() {
        data class NeExp(val l: CVLExp, val r: CVLExp, override val tag: CVLExpTag) : RelopExp()
    }
}
