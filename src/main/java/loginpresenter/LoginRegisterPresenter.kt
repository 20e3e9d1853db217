package loginpresenter

/**
 * The register screen's logic: sets the password of a verified phone number, either registering
 * the member or resetting the password.
 */
interface LoginRegisterPresenter {
    fun cancelJobs()
    fun applyMemberSettings()
    fun checkPassword(
        countryCode: String,
        countryId: Int,
        cellPhone: String,
        password: String,
        isResetPassword: Boolean,
        isAgreed: Boolean,
        openFlowCheckMemberInfo: Boolean,
    )
}
