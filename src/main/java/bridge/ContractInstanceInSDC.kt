package bridge

import log.Logger
import mu.KotlinLogging
import utils.FastTopologicalSort
import utils.TopoSortException
import java.math.BigInteger

data class ContractInstanceInSDC(
    val name: String,
    val addressAsInteger: BigInteger,
    val state: Map<BigInteger, BigInteger> // storage slot to value
)

private val logger = KotlinLogging.logger {  }

/**
 * Sorts contracts by the links between them: a state value of a contract that equals
 * the address of another contract in the list is a link to that contract.
 * Returns the reversed topological order, or the input unchanged if the links are cyclic.
 */
fun sortContractsByStateLinks(unsorted: List<ContractInstanceInSDC>): List<ContractInstanceInSDC> {
    // Helpers
    val keyToContract = fun(k: BigInteger): ContractInstanceInSDC { return unsorted.find { it.addressAsInteger == k }!! }
    val keyToName = fun(k: BigInteger) = keyToContract(k).name

    val keys = unsorted.map{ it.addressAsInteger }
    logger.info { "Keys: ${keys.map(keyToName)}" }
    val links = mutableMapOf<BigInteger, Set<BigInteger>>()
    // Only state values equal to an address in the list count as links. A contract holding its own
    // address links to itself, which topoSort reports as a cycle.
    unsorted.forEach { c ->  links[c.addressAsInteger] = c.state.values.filter(keys::contains).toSet() }

    logger.info { "All links: " + links.mapKeys { keyToName(it.key) }.mapValues { it.value.map(keyToName) } + "}" }

    try {
        val sort = FastTopologicalSort.topoSort(links.toMap())
        // topoSort puts a contract before the ones it links to. Reversing puts linked-to contracts
        // first, e.g. A→B→C gives C, B, A.
        return sort.map(keyToContract).reversed()
    } catch (e: TopoSortException) {
        Logger.alwaysError("Links have a cyclic dependency: ${e.message}")
    }
    // Reached only after a cycle; the input order is kept.
    return unsorted
}
