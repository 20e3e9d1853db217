/*
 * Holds a selector and two objects, and when run performs one deferred UI action on them: sizing a
 * cart quantity control from a card, marking a collapsed payment view expandable, animating a
 * drop-down or reminder closed, or posting a location to a web page through JavaScript. Each
 * public constructor pairs one receiver type with one argument type and fixes the selector, so the
 * casts in run match what was stored. Widths and measured heights are read only when run executes,
 * so results reflect the layout at that moment.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.webkit.WebView
import android.widget.TextView
import app.helpers.GeoLocation
import com.torlanix.base.helper.RxPermissionChecker
import com.torlanix.category.ui.ProductCartQtyControlView
import com.torlanix.category.ui.SmallListProductCardComponentView
import com.torlanix.px.service.ServiceDropDownView
import com.torlanix.px.telrinex.TelriNexReminderController
import com.torlanix.web.webStrategy.PxWebViewWithControlsFragment
import deliverypayment.ui.CollapsedPaymentView
import servicedropdown.CollapseAnimatorListener
import servicedropdown.HideOnStartListener
import telrinex.reminder.ReminderHideListener as ReminderAnimatorListener
import java.util.ArrayList
import java.util.TimerTask
import java.util.concurrent.ScheduledFuture

/**
 * Runnable that performs one of several deferred actions, selected by [kind],
 * on the stored [receiver] and [argument].
 */
class DispatchRunnable : Runnable {
    constructor(receiver: ProductCartQtyControlView, argument: GridListProductCardComponentView) : this(0, receiver, argument)
    constructor(receiver: ProductCartQtyControlView, argument: SmallListProductCardComponentView) : this(19, receiver, argument)
    constructor(receiver: TextView, argument: CollapsedPaymentView) : this(20, receiver, argument)
    constructor(receiver: ServiceDropDownView, argument: () -> Unit) : this(21, receiver, argument)
    constructor(receiver: TelriNexReminderController, argument: () -> Unit) : this(22, receiver, argument)
    constructor(receiver: PxWebViewWithControlsFragment, argument: GeoLocation) : this(23, receiver, argument)

    /**
     * Set only through the public constructors; any value other than 0, 19, 20, 21 or 22 reaches
     * the web location branch, which is how 23 is handled.
     */
    @JvmField
    val kind: Int

    @JvmField
    val receiver: Any

    @JvmField
    val argument: Any

    override fun run() {
        when (kind) {
            0 -> {
                val controlView = receiver as ProductCartQtyControlView
                val cardView = argument as GridListProductCardComponentView
                // The control is made narrower than the card by dpToPx(16.0f): if the card is 400
                // px wide and that call returns 32, the width becomes 368.
                controlView.controlViewWidth = cardView.width - cardView.dpToPx(16.0f)
            }
            19 -> {
                val controlView = receiver as ProductCartQtyControlView
                val cardView = argument as SmallListProductCardComponentView
                // In small list cards the control takes the title's width as it stands when this
                // runs.
                controlView.controlViewWidth = cardView.titleView.width
            }
            20 -> {
                val textView = receiver as TextView
                val paymentView = argument as CollapsedPaymentView
                // Expandable only when the last visible line is ellipsized
                if (textView.layout.getEllipsisCount(textView.lineCount - 1) > 0) {
                    paymentView.setIsExpandable(true)
                } else {
                    paymentView.setIsExpandable(false)
                }
            }
            21 -> {
                val dropDownView = receiver as ServiceDropDownView
                val onCollapsed = argument as () -> Unit
                // The measured height lets the list slide up by exactly its own height, so a 480
                // px list ends at translationY -480.
                val height = dropDownView.binding.recyclerView.measuredHeight.toFloat()
                val set = AnimatorSet()
                set.setDuration(200L)
                set.setInterpolator(AccelerateInterpolator())
                val animators = arrayOfNulls<Animator>(3)
                animators[0] = ObjectAnimator.ofFloat(dropDownView.actionBar.triangleDownView, View.ROTATION, 0.0f)
                animators[1] = ObjectAnimator.ofFloat(dropDownView.binding.recyclerView, View.TRANSLATION_Y, -height)
                animators[2] = ObjectAnimator.ofFloat(dropDownView.binding.scrimView, View.ALPHA, 0.0f)
                // Duration and interpolator are set on the set, so all three animators share 200
                // ms and acceleration.
                set.playTogether(*animators)
                // Both listeners are added before start so they see the set's start and end; the
                // caller's callback goes only to the second.
                set.addListener(HideOnStartListener(dropDownView))
                set.addListener(CollapseAnimatorListener(dropDownView, onCollapsed))
                set.start()
            }
            22 -> {
                val controller = receiver as TelriNexReminderController
                val animateEndListener = argument as () -> Unit
                val height = controller.binding.reminderLayout.measuredHeight.toFloat()
                // translationYBy moves the layout down by its measured height from its current
                // position, over 150 ms.
                controller.binding.reminderLayout.animate().translationYBy(height).setInterpolator(AccelerateInterpolator()).setDuration(150L)
                    .setListener(ReminderAnimatorListener(controller, animateEndListener)).start()
            }
            else -> {
                val fragment = receiver as PxWebViewWithControlsFragment
                val location = argument as GeoLocation
                val view: WebView? = fragment.webView
                // Without a web view nothing is sent.
                if (view != null) {
                    val builder = StringBuilder().append("javascript:post_location(")
                    val checker = fragment.mPermissionHelperV2
                    val granted = checker.checkPermissions(*RxPermissionChecker.FINE_LOCATION_PERMISSIONS)
                    // Builds a call such as javascript:post_location(<granted>,12.5,-3.25): the
                    // permission check result, then latitude and longitude, separated by commas.
                    view.loadUrl(builder.append(granted).append(',').append(location.latitude).append(',').append(location.longitude).append(')')
                        .toString())
                }
            }
        }
    }

    /**
     * Private, so only the typed constructors can choose kind, keeping it consistent with the
     * stored receiver and argument.
     */
    private constructor(kind: Int, receiver: Any, argument: Any) {
        this.kind = kind
        this.receiver = receiver
        this.argument = argument
    }
}
