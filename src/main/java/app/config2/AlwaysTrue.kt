package app.config2

/**
 * Predicate that accepts every value.
 */
class AlwaysTrue : (Any?) -> Boolean {

    /**
     * One shared instance serves every caller, since the predicate holds no state.
     */
    companion object {
        val value = AlwaysTrue()
    }

    override fun invoke(input: Any?): Boolean {
        return true
    }
}
