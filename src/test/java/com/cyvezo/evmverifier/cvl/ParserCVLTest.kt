package com.cyvezo.evmverifier.cvl

import java_cup.runtime.DefaultSymbolFactory
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import spec.cvlast.CVLExp.*
import spec.cvlast.CVLExp.RelopExp.NeExp
import spec.cvlast.CVLExpTag
import java.io.IOException
import java.io.StringReader
import java.math.BigInteger

class ParserCVLTest {
    @Suppress("DEPRECATION") // DefaultSymbolFactory: the factory of the plain Symbols that LexerCVL gives
    private fun parse(text: String) = ParserCVL(LexerCVL(StringReader(text)), DefaultSymbolFactory()).parse().value

    // the tag of an expression that starts at this column of line 1
    private fun at(column: Int) = CVLExpTag(1, column)
    private fun v(id: String, column: Int) = VariableExp(id, at(column))
    private fun n(value: Long, column: Int) = NumberExp(BigInteger.valueOf(value), at(column))

    @Test
    fun precedenceAndAssociativity() {
        // / binds tighter than -, so b / 2 is the right operand of the subtraction, tagged at
        // column 5 where b starts.
        assertEquals(SubExp(v("a", 1), DivExp(v("b", 5), n(2, 9), at(5)), at(1)), parse("a - b / 2"))
        // & binds tighter than !=, so the comparison's left side is x & 0xff, with 0xff read as
        // 255.
        assertEquals(NeExp(BwAndExp(v("x", 1), n(255, 5), at(1)), n(0, 13), at(1)), parse("x & 0xff != 0"))
        // - is left associative: a - b is grouped first, and both nodes start at column 1.
        assertEquals(SubExp(SubExp(v("a", 1), v("b", 5), at(1)), v("c", 9), at(1)), parse("a - b - c"))
        // Parentheses regroup the operands. The inner node starts at b in column 6, not at the
        // parenthesis.
        assertEquals(SubExp(v("a", 1), SubExp(v("b", 6), v("c", 10), at(6)), at(1)), parse("a - (b - c)"))
        // | binds loosest, xor binds tighter, and the shifts bind tighter still. The xor node
        // takes the tag of its left operand, at column 11.
        assertEquals(
            BwOrExp(
                BwRightShiftWithZerosExp(v("a", 1), n(1, 7), at(1)),
                BwXOrExp(BwLeftShiftExp(v("b", 11), n(2, 16), at(11)), v("c", 22), at(11)),
                at(1)
            ),
            parse("a >>> 1 | b << 2 xor c")
        )
        assertEquals(SetMemExp(v("k", 1), v("s", 6), at(1)), parse("k in s"))
    }

    @Test
    fun errors() {
        // A missing right operand is a parse error.
        assertThrows<Exception> { parse("a -") }
        // # is not a token, so the lexer's IOException reaches the caller of parse with the column
        // of the #.
        assertEquals("Unexpected character '#' at line 1, column 3", assertThrows<IOException> { parse("a # b") }.message)
    }
}
