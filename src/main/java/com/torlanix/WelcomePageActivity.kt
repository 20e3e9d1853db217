package com.torlanix

import android.app.AlertDialog
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.helpers.ApiRepository
import app.res2.ActionHandler
import app.res2.ActivityHolder
import app.res2.HideOfflineViewClickListener
import app.res2.WelcomePageObserver
import app.res2.WelcomeSwitchAction
import app.resources.StringIds
import app.security.RootChecker
import com.torlanix.base.retrofit.DisplayCodeException
import com.torlanix.main.WelcomeOfflineView
import gcm.DynamicLinkParser
import kotlinx.coroutines.launch
import welcomepage.DeepLinkHandler
import welcomepage.MainActivityIntentBuilder
import welcomepage.WelcomePageViewModel
import welcomepage.WelcomePageViewModelFactory
import java.lang.ref.WeakReference

/**
 * The launcher. After the root check it runs the start tasks of [WelcomePageViewModel] (app
 * state, settings, language, censor list, login state, links ...); when they are done it opens
 * [MainActivity] with the link it was started with, or shows the offline view when they fail.
 */
class WelcomePageActivity : AppCompatActivity() {

    lateinit var viewModel: WelcomePageViewModel

    /**
     * Shown when the start tasks fail; its reconnect button runs them again.
     */
    @JvmField
    var offlineView: WelcomeOfflineView? = null

    val handler = Handler(Looper.getMainLooper())

    /**
     * Posted by [WelcomePageObserver] once the start tasks are done: opens the main screen.
     */
    val pendingRunnable = Runnable { openMainActivity() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.welcome_page)

        offlineView = findViewById(R.id.welcome_offline_view)
        offlineView?.setOnClickReconnectListener { WelcomeSwitchAction(this, 0).invoke() }
        offlineView?.setOnClickMemberBarCodeListener { WelcomeSwitchAction(this, 1).invoke() }

        viewModel = ViewModelProvider(this, WelcomePageViewModelFactory(this))[WelcomePageViewModel::class.java]
        viewModel.finished.observe(this, WelcomePageObserver(this, 0))
        viewModel.state.observe(this, WelcomePageObserver(this, 1))

        // The start tasks run only on a device that passes the root check; otherwise the warnings
        // are shown and their buttons close the app.
        val openUriHandler = ActionHandler(intent)
        val securityHandler = ActionHandler(this)
        RootChecker(this).checkSecureState { state ->
            openUriHandler.invoke(state)
            securityHandler.invoke(state)
        }
    }

    /**
     * Runs the start tasks; their end is reported through the view model's finished and state.
     */
    fun handleLaunchIntent() {
        val activityHolder = ActivityHolder(this)
        lifecycleScope.launch {
            viewModel.run {
                fetchData(false, ApiRepository(), DynamicLinkParser(), intent, activityHolder)
            }
        }
    }

    /**
     * Shows the offline view; with a display code the code is shown in a dialog first and the
     * retry progress stays until it is dismissed.
     */
    fun showOfflinePage(error: DisplayCodeException?) {
        val view = offlineView ?: return
        view.visibility = View.VISIBLE
        if (error != null) {
            AlertDialog.Builder(this)
                .setMessage(error.code)
                .setPositiveButton(StringIds.ok, HideOfflineViewClickListener(this))
                .setCancelable(false)
                .show()
        } else {
            view.progressBar.visibility = View.GONE
        }
    }

    fun exitApp() {
        finishAffinity()
    }

    /**
     * Opens MainActivity as a new task with this launch's extras and the link to open: a dynamic
     * or push page URL first, then an apps link, then a deferred app link, then the intent's own
     * URI.
     */
    private fun openMainActivity() {
        val extras = Bundle(intent.extras ?: Bundle())
        extras.putBoolean(MainActivity.FROM_WELCOME_PAGE, true)
        val pageUrl = viewModel.pageUrl
        val appsLink = viewModel.source
        val deferredLink = viewModel.uri
        val data: Uri? = when {
            !pageUrl.isNullOrEmpty() -> {
                extras.putBoolean(MainActivity.FROM_FDL, true)
                Uri.parse(pageUrl)
            }
            !appsLink.isNullOrEmpty() -> {
                extras.putBoolean(MainActivity.FROM_APPSLINK, true)
                Uri.parse(appsLink)
            }
            deferredLink != null -> {
                extras.putBoolean(MainActivity.FROM_FDL, true)
                deferredLink
            }
            else -> intent.data
        }
        data?.let {
            DeepLinkHandler(this, intent.dataString, pageUrl, appsLink).handleUri(it.toString())
        }

        val builder = MainActivityIntentBuilder(WeakReference<FragmentActivity>(this))
            .putExtras(extras)
            .setData(data)
        builder.getIntent()?.let { startActivity(it) }
        finish()
    }

    override fun onDestroy() {
        handler.removeCallbacks(pendingRunnable)
        super.onDestroy()
    }

    companion object {
        /**
         * Whether this launch still has to look for an app update.
         */
        @JvmField
        var shouldCheckAppUpdate: Boolean = true
    }
}
