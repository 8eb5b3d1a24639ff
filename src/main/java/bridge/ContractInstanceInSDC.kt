package bridge

import java.math.BigInteger

data class ContractInstanceInSDC(
    val name: String,
    val addressAsInteger: BigInteger,
    val state: Map<BigInteger, BigInteger> // storage slot to value
)
