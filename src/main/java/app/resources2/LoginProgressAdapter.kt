/*
 * Shows and hides the login activity's progress view by setting VISIBLE or GONE; mProgressView
 * must be non-null, or the !! throws.
 */
package app.resources2

import android.view.View

import app.login.view.ProgressCallback

import com.torlanix.module.login.LoginMainActivity

class LoginProgressAdapter(private val activity: LoginMainActivity) : ProgressCallback {
    override fun showProgress() {
        activity.mProgressView!!.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        activity.mProgressView!!.visibility = View.GONE
    }
}
