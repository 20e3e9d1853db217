package app.login.checksum

/**
 * Wires a view to the contract it is built for.
 */
object DaggerComponentBuilder {
    /**
     * [target] is used as a [contract]; it must implement it (ClassCastException otherwise).
     */
    @JvmStatic
    fun inject(target: Any, contract: Class<*>) {
        contract.cast(target)
    }
}
