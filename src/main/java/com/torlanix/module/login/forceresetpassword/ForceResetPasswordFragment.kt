package com.torlanix.module.login.forceresetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import analytics.AnalyticsTracker
import app.login.LoginType
import app.observers.ObserverDispatcher
import app.resources2.R
import app.resources2.MainViewModel
import app.ui.click.ClickDispatcher
import com.torlanix.base.views.custom.CustomInputTextLayout
import com.torlanix.module.login.fragments.AbstractLoginFragment
import com.torlanix.nineyirouter.routeargs.argsgen.ForceResetPasswordFragmentArgs
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import navigation.LazyFragmentArgs
import dialogs.DialogHelper

/**
 * The forced password reset: a member whose password must be changed sets a new one here
 * (PasswordResetBlock sends it); a finished reset logs the member in and closes the login.
 */
class ForceResetPasswordFragment : AbstractLoginFragment() {

    val args: ForceResetPasswordFragmentArgs by LazyFragmentArgs(ForceResetPasswordFragmentArgs::class) {
        requireArguments()
    }

    lateinit var presenter: ForceResetPasswordPresenter
    lateinit var loginButton: Button
    lateinit var passwordInputBox: CustomInputTextLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = ForceResetPasswordPresenter(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.login_setting_password_fragment, container, false)
        passwordInputBox = view.findViewById<CustomInputTextLayout>(R.id.id_et_passwd).apply {
            setupPasswordInput()
            setPasswordToggleEnabled()
        }
        loginButton = view.findViewById<Button>(R.id.id_btn_finish).apply {
            setOnClickListener(ClickDispatcher(this@ForceResetPasswordFragment))
        }
        val mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        presenter.resetFinished.observe(viewLifecycleOwner, ObserverDispatcher(this, mainViewModel))
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.scope.cancel()
    }

    /**
     * The new password was refused: the field shakes, then the message shows.
     */
    fun showPasswordError(message: String) {
        progressDialog.dismiss()
        passwordInputBox.shake(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) {
                DialogHelper.showMessage(hostActivity, message, null)
            }
        })
    }

    /**
     * The reset's state: the coroutine scope it runs in, whether it finished, and the tracking
     * event and tag sent when it did.
     */
    class ForceResetPasswordPresenter(val view: ForceResetPasswordFragment) {
        val scope = MainScope()
        val resetFinished = MutableLiveData<Boolean>()
        val trackingEvent: String = LoginType.TorlaNixReset.name
        val trackingTag: String = AnalyticsTracker.getInstance().uniqueId

        val args: ForceResetPasswordFragmentArgs
            get() = view.args
    }

    companion object {
        /**
         * Read by listeners that only need this class loaded.
         */
        @JvmField
        val initMarker = 0
    }
}
