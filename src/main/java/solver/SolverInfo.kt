/*
 * The solvers that can be chosen, one singleton per solver: Z3 and CVC4.
 */
package solver

sealed class SolverInfo

object Z3SolverInfo : SolverInfo()

object CVC4SolverInfo : SolverInfo()
