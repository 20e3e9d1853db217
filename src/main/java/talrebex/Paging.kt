package talrebex

/**
 * Paging counters are nullable but default to zero when omitted.
 */
data class Paging(
    val next: Int? = 0,
    val length: Int? = 0,
    val totalLength: Int? = 0
)
