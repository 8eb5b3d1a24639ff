package example

import bridge.ContractInstanceInSDC
import bridge.sortContractsByStateLinks
import com.cyvezo.evmverifier.cvl.LexerCVL
import com.cyvezo.evmverifier.cvl.ParserCVL
import java_cup.runtime.DefaultSymbolFactory
import parallel.ParallelPool
import parallel.Scheduler
import parallel.with
import java.io.StringReader
import java.math.BigInteger

// The library's example: parses a CVL expression, runs a job graph, orders linked contracts.
@Suppress("DEPRECATION") // DefaultSymbolFactory: the factory of the plain Symbols that LexerCVL gives
fun main() {
    // parse() returns a java_cup Symbol; its value holds the tree built for the expression.
    val tree = ParserCVL(LexerCVL(StringReader("balance - fee / 2 != 0")), DefaultSymbolFactory()).parse().value
    println("CVL: $tree")

    // One compute job and one io job run as a pair; andThenReturn adds their results, 40 + 2 = 42.
    val total = Scheduler.compute { 40 }.with(Scheduler.io { 2 }).andThenReturn { a, b -> a + b }
    println("Jobs: ${ParallelPool.globalPool.run(total)}")

    val token = ContractInstanceInSDC("Token", BigInteger.valueOf(0x10), mapOf())
    // Vault's map holds Token's address under key zero, the link sortContractsByStateLinks orders
    // by.
    val vault = ContractInstanceInSDC("Vault", BigInteger.valueOf(0x20), mapOf(BigInteger.ZERO to token.addressAsInteger))
    println("Contracts: ${sortContractsByStateLinks(listOf(vault, token)).map { it.name }}")
}
