package cart.salepage

/**
 * Told the result of the phantom-member check.
 */
interface PhantomCheckListener {
    /**
     * [intentLogin] asks the member to sign in again; [isSysBusy] reports that the check failed.
     */
    fun showResult(message: String?, intentLogin: Boolean, isSysBusy: Boolean)
}
