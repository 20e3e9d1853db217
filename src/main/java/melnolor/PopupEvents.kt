package melnolor

import app.config2.ThirdPartyAppInfo
import com.torlanix.data.model.shoppingcart.v4.NextStepAlert
import com.torlanix.module.shoppingcart.ui.melnolor.MelnoLorViewModel.ResultAction

/**
 * Shows a message with one OK button, which then leads to [resultActionEnum]; a null message
 * shows the system-busy text.
 */
data class ShowNormalErrorDialog(
    val message: String?,
    val resultActionEnum: ResultAction
)

/**
 * Shows why the payment data was refused, with OK and a way back to the home page.
 */
data class ShowPaymentDataVerifyErrorDialog(
    val message: String
)

/**
 * Whether the order can be placed; when it cannot, the checkout button is greyed and a non-blank
 * [message] shows in the bubble above it.
 */
data class ShowCheckoutBlockMessage(
    val isEnable: Boolean,
    val message: String?
)

/**
 * The server's alert before the next step, with its two buttons.
 */
data class ShowNextStepAlert(
    val nextStepAlert: NextStepAlert
)

/**
 * The payment needs [appInfo]'s app, which is not installed at a version that can pay.
 */
data class ShowThirdPartyAppNotInstallDialog(
    val appInfo: ThirdPartyAppInfo
)
