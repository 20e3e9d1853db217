/*
 * Pairs a login outcome with referral details, which may be absent.
 */
package app.login5

import app.config2.ReferralStore
import app.login.LoginType

data class AfterLoginInfo(val status: LoginType, val refereeInfo: ReferralStore?)
