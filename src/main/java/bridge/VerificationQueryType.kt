/*
 * Query kinds whose lowercase names are compared against raw type strings such as
 * VerificationQuery.type.
 */
package bridge

enum class VerificationQueryType {
    SPEC,
    CVL,
    ASSERTION;

    override fun toString(): String {
        return this.name.toLowerCase()
    }

    companion object {
        fun isSpecChecking(type: String): Boolean {
            // Both SPEC and CVL count as spec checking, and the match is exact and case-sensitive,
            // so "cvl" passes but "CVL" does not.
            return type == SPEC.toString() || type == CVL.toString()
        }

        fun isAssertionChecking(type: String): Boolean {
            return type == ASSERTION.toString()
        }
    }
}
