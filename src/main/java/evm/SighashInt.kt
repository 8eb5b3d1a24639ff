/*
 * Wraps a BigInteger as a sighash that counts as valid only in the range 0 to 2^32 - 1. invoke()
 * throws IllegalStateException on an out-of-range value, while getOrNull() returns null instead.
 */
package evm

import java.io.Serializable
import java.math.BigInteger

class SighashInt: Serializable {
  operator fun invoke(): BigInteger {
    check(isValid(n)) { badSigHash(n) }
    return n
  }

  fun getOrNull(): BigInteger? = if (isValid(n)) n else null

  val n: BigInteger

  constructor(n: BigInteger) {
    this.n = n
  }

  override fun toString(): String = "SigHash(${n.toString(16)})"

  /**
   * Equality and hashing use only n, so two wrappers of the same number are interchangeable as map
   * keys.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SighashInt) return false
    if (n != other.n) return false
    return true
  }

  override fun hashCode(): Int = n.hashCode()

  companion object {
    val Error = SighashInt(BigInteger.ZERO)
    // For example, 0xffffffff passes, while 2^32 and any negative number fail.
    fun isValid(n: BigInteger): Boolean = n >= BigInteger.ZERO && n < BigInteger.TWO.pow(32)
    fun badSigHash(n: BigInteger): String = "Sighash is a 32-bit number, got $n"
  }
}
