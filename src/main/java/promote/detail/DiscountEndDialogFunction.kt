/*
 * Stops the fragment's timer, if one exists, and then shows a non-cancelable alert saying the
 * discount has ended. Its only button is handled by PromoteDialogClickListener with type 3, which
 * finishes the hosting activity.
 */
package promote.detail

import androidx.appcompat.app.AlertDialog
import com.torlanix.module.promotion.ui.v3.PromoteDetailFragment
import app.resources.StringIds as StringResources
import app.commonres.CommonStringIds as StringIds

class DiscountEndDialogFunction(
    private val fragment: PromoteDetailFragment
) : Function0<Unit> {

    override fun invoke() {
        // Cancelled before the dialog opens; when no timer was ever set, the null-safe call does
        // nothing.
        fragment.timer?.cancel()
        AlertDialog.Builder(fragment.requireActivity())
            .setTitle(fragment.getString(StringResources.strings_promotion_discount_is_end))
            .setCancelable(false)
            .setMessage(fragment.getString(StringResources.strings_promotion_discount_click_back_to_previous_page))
            .setPositiveButton(fragment.getString(StringIds.ok),
                PromoteDialogClickListener(fragment, 3)).show()
    }
}
