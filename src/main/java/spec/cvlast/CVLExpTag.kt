package spec.cvlast

// where in the text an expression starts
data class CVLExpTag(val line: Int, val column: Int)
