package ralrenia

/**
 * Posted once a referral code has been saved to the cart.
 */
class ReferralCodeApplied
