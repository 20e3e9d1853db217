package dialoglisteners

/**
 * The phone number whose password reset is requested (ResponseMapper sends it with the recaptcha
 * token): [account] the country code, [shopId] the country profile id, [email] the phone number
 * and [memberId] the shop, in the order of the reset request.
 */
interface ResetPasswordData {
    val account: String
    val shopId: Int
    val email: String
    val memberId: Int
}
