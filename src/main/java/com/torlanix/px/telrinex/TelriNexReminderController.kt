/*
 * Drives a reminder that has an expanded view (cons) and a collapsed view (frameLayoutSim), and
 * follows the page's lifecycle as a DefaultLifecycleObserver. updateAction records the new mode in
 * the activity-scoped view model, then fades or posts runnables to move between the two views. The
 * animating flag blocks further mode changes until the running change clears it. On resume, a
 * logged-in member's reminder status is fetched. Otherwise the page is told to move on to its next
 * popup. Pausing cancels the view model's polling job, and destroying cancels the progress
 * animator.
 */
package com.torlanix.px.telrinex

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import analytics.AnalyticsTracker
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.databinding.TelriNexBinding
import app.helpers.AuthHelper
import telrinex.reminder.ReminderHideListener
import telrinex.reminder.TelriNexReminderRepo
import telrinex.reminder.TelriNexReminderRunnable
import telrinex.reminder.TelriNexReminderViewModel
import telrinex.reminder.TelriNexReminderViewModelFactory
import main.MainView
import app.resources.StringIds
import unnamed.DispatchRunnable

class TelriNexReminderController(
    val activity: FragmentActivity,
    private val lifecycleOwner: LifecycleOwner
): DefaultLifecycleObserver {

    lateinit var binding: TelriNexBinding
    lateinit var viewFrom: String

    /**
     * Set true in onResume and false in onPause. reminderEnabled reads it.
     */
    private var resumed = false
    /**
     * Set while a mode change is in progress. updateAction ignores calls until this is cleared, so
     * every path must reset it.
     */
    internal var animating = false

    /**
     * The looping progress fill of the shown reminder; a new show cancels the one before, and the
     * page's destruction cancels the last.
     */
    internal var progressAnimator: Animator? = null

    /**
     * Created on first access. It is scoped to the activity, so every user of the same activity
     * shares one instance.
     */
    val viewModel by lazy {
        ViewModelProvider(
            activity,
            TelriNexReminderViewModelFactory(TelriNexReminderRepo(activity))
        ).get(TelriNexReminderViewModel::class.java)
    }

    /**
     * Activities that are not a MainView are left untouched.
     */
    private fun dismissFromActivity() {
        if (activity is MainView) {
            activity.dispatchPopup()
        }
    }

    /**
     * Polling goes on only while the page is resumed.
     */
    val reminderEnabled: Boolean
        get() = resumed

    /**
     * The member is done with the reminder for now: the next popup of the page may show.
     */
    fun hide() {
        dismissFromActivity()
    }

    /**
     * Shows the measured expanded reminder and slides its bottom part in.
     */
    fun show() {
        binding.cons.isVisible = true
        postLayoutCheck()
    }

    private fun postLayoutCheck() {
        // Posting defers the check until after the next layout pass, when the made-visible view
        // has been measured.
        binding.cons.post(TelriNexReminderRunnable(this, 2))
    }

    /**
     * viewFrom is lateinit, so it must be assigned before this is called or the access throws.
     */
    fun trackEvent(label: String) {
        AnalyticsTracker.getInstance().logSelectContent(
            activity.getString(StringIds.fa_retail_store_delivery_trades_order),
            null,
            label,
            viewFrom,
            null,
            null
        )
    }

    fun updateAction(mode: TelriNexMode) {
        if (animating) { return }
        animating = true

        // The mode is stored before the visibility checks below, so a call that ends up changing
        // nothing still records it.
        viewModel.setTelriNexReminderMode(mode)

        when(mode) {
            TelriNexMode.Expand -> {
                if (binding.cons.isVisible) {
                    animating = false
                    return
                }

                // When the collapsed view is showing, it fades out over 150 ms, and the hide
                // listener is given showExpandView to continue with.
                if (binding.frameLayoutSim.isVisible) {
                    val viewStateChangeListener = ReminderHideListener(
                        this,
                        ::showExpandView
                    )
                    ObjectAnimator.ofFloat(binding.frameLayoutSim, View.ALPHA, 0f).apply {
                        interpolator = LinearInterpolator()
                        duration = 150
                        addListener(viewStateChangeListener)
                        start()
                    }
                } else {
                    showExpandView()
                }
            }

            TelriNexMode.Collapse -> {
                // The collapsed view is already showing, so the flag is released and nothing
                // animates.
                if (binding.frameLayoutSim.isVisible) {
                    animating = false
                    return
                }

                if (binding.cons.isVisible) {
                    binding.cons.post(DispatchRunnable(this, ::showCollapseView))
                } else {
                    showCollapseView()
                }
            }

            TelriNexMode.Dismiss -> {
                // Dismiss has no animation, so the flag is released at once. The posted runnable
                // runs only after both views below have been hidden.
                animating = false
                if (binding.cons.isVisible) {
                    binding.cons.post(TelriNexReminderRunnable(this, 0))
                }
                binding.cons.isVisible = false
                binding.frameLayoutSim.isVisible = false
            }
        }
    }

    private fun showCollapseView() {
        // Fades the collapsed view in from 0 to 1 over 150 ms. Only the end of this fade releases
        // the animating flag.
        ObjectAnimator.ofFloat(binding.frameLayoutSim, View.ALPHA, 0f, 1f).apply {
            duration = 150
            interpolator = LinearInterpolator()
            doOnStart {
                // The view becomes visible when the fade starts, so it appears at alpha 0 rather
                // than popping in.
                binding.frameLayoutSim.isVisible = true
            }
            doOnEnd {
                animating = false
            }
            start()
        }
    }

    private fun showExpandView() {
        // A gone view takes no layout space and gets no size. Making it invisible lets it be
        // measured while unseen, and the posted runnable runs after that layout pass.
        if (binding.cons.isGone && binding.cons.translationY == 0f) {
            binding.cons.isInvisible = true
            binding.cons.post(TelriNexReminderRunnable(this, 1))
        } else {
            postLayoutCheck()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
        resumed = false
        // Dropping the reference leaves no job for a later resume to see as still running.
        viewModel.pollingJob?.cancel()
        viewModel.pollingJob = null
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
        // Stops the last looping progress fill so it does not keep running after the page is gone.
        progressAnimator?.cancel()
        progressAnimator = null
    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
        resumed = true

        // A logged-out member gets no reminder. The header is reported ready, and the next popup
        // of the page may show.
        if (AuthHelper.isLoggedIn()) {
            viewModel.getTelriNexStatus(false)
        } else {
            if (activity is MainView) {
                activity.onMemberHeaderReady()
            }
            dismissFromActivity()
        }
    }
}
