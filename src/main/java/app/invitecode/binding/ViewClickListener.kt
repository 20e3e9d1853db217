/*
 * Sends a click to one of two screens, chosen by mode and opened with the stored view's context:
 * mode 0 opens InviteCodeRecordFragment through ActivityNavigator, and any other mode opens a web
 * view content route.
 */
package app.invitecode.binding

import android.view.View
import com.torlanix.base.router.args.QuestionInsertFragmentArgs
import com.torlanix.base.router.args.WebActivityArgs
import com.torlanix.invitecode.record.InviteCodeRecordFragment
import actions.ActivityNavigator
import app.route.toWebViewContentRoute
import callero.Router

class ViewClickListener(val view: View, val mode: Int) : View.OnClickListener {

    override fun onClick(clickedView: View?) {
        when (mode) {
            0 -> {
                ActivityNavigator.of(InviteCodeRecordFragment::class.java).navigate(view.context)
            }
            else -> {
                // The web args pair a fixed string key with the bundle of an argument-less
                // QuestionInsertFragmentArgs, and null is passed as the second navigate argument.
                Router.toWebViewContentRoute(
                    WebActivityArgs(
                        "com.torlanix.base.router.args.QuestionInsert",
                        QuestionInsertFragmentArgs().toBundle()
                    )
                ).navigate(view.context, null)
            }
        }

    }
}
