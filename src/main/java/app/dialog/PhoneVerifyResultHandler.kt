/*
 * Callback that receives a phone-verification ReturnCode. It first dismisses the fragment's
 * progress dialog, then navigates, shows an inline error or shows a dialog, depending on the code.
 * Four codes build a route with the same leading arguments that differs only in its flags, and
 * each route goes through fragment.prepareRoute before navigate. Any code that is not listed
 * leaves only the progress dialog dismissed.
 */
package app.dialog

import account.AccountAction
import dialogs.DialogHelper
import app.resources.StringIds as LoginRepository
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.module.login.fragments.LoginThirdPartyPhoneVerifyFragment
import route.NyRouter
import callero.Router

class PhoneVerifyResultHandler(
    private val fragment: LoginThirdPartyPhoneVerifyFragment,
    private val phoneNumber: String,
) : (ReturnCode) -> Unit {
    override fun invoke(returnCode: ReturnCode) {
        fragment.progressDialog.dismiss()
        // Navigate according to the verification result code
        when (returnCode.ReturnCode) {
            "API3211" -> {
                // This route is identical to the API3214 route except that its sixth argument is
                // false here.
                val routeMeta = Router.createRouteMetaWithArgs(
                    "886",
                    1,
                    phoneNumber,
                    AccountAction.Register.value,
                    false,
                    false,
                    fragment.args.origin,
                )
                fragment.prepareRoute(routeMeta)
                routeMeta.navigate(fragment.activity, null)
            }
            "API3212" -> {
                // A null Message becomes an empty error string instead of failing.
                fragment.phoneNumberInputView.showError(returnCode.Message.orEmpty())
            }
            "API3213" -> {
                // Unlike the other routes, this one is built from a string id and navigates with
                // requireActivity.
                val routeMeta = NyRouter.route(LoginRepository.routingLoginMainFragment)
                fragment.prepareRoute(routeMeta)
                routeMeta.navigate(fragment.requireActivity(), null)
            }
            "API3214" -> {
                val routeMeta = Router.createRouteMetaWithArgs(
                    "886",
                    1,
                    phoneNumber,
                    AccountAction.Register.value,
                    false,
                    true,
                    fragment.args.origin,
                )
                fragment.prepareRoute(routeMeta)
                routeMeta.navigate(fragment.activity, null)
            }
            "API3219" -> DialogHelper.show(
                fragment.activity,
                returnCode.Message,
                {}
            )
            "API3001" -> {
                // Same arguments as the API3211 route, plus a trailing true.
                val routeMeta = Router.createRouteMetaWithArgs(
                    "886",
                    1,
                    phoneNumber,
                    AccountAction.Register.value,
                    false,
                    false,
                    fragment.args.origin,
                    true,
                )
                fragment.prepareRoute(routeMeta)
                routeMeta.navigate(fragment.activity, null)
            }
        }
    }
}
