// THROWAWAY stand-in for app.query.QueryDispatcher (app/query/QueryDispatcher.java, still on the
// pom's exclusion list while another helper converts it), only so MediaUtils.verifySha256 compiles
// here. Delete this file once the real QueryDispatcher compiles. Only case 4 is carried over.
package app.query

class QueryDispatcher(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (kind) {
        // Case 4: a byte as two lowercase hex digits; a negative byte prints as value + 256.
        4 -> String.format("%02x", input as Byte)
        else -> throw UnsupportedOperationException("TempQueryDispatcher carries case 4 only, not $kind")
    }
}
