/*
 * Checks that a SighashInt gives back a value that fits in 32 bits and refuses 2^32. For the
 * refused value, getOrNull gives null and invoking it throws IllegalStateException.
 */
package evm

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.math.BigInteger

class SighashIntTest {
    @Test
    fun onlyThirtyTwoBitSighashesAreValid() {
        val transfer = BigInteger("a9059cbb", 16)
        assertEquals(transfer, SighashInt(transfer)())
        val tooLarge = SighashInt(BigInteger.TWO.pow(32))
        assertNull(tooLarge.getOrNull())
        assertThrows<IllegalStateException> { tooLarge() }
    }
}
