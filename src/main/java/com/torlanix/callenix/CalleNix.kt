/*
 * Shows a full-screen popup ad dialog whose state lives in an activity-scoped CalleNixViewModel.
 * onActivityCreated copies the ad data from the fragment arguments into the view model and
 * refreshes one of two LiveData values chosen by the close type. onViewCreated attaches numbered
 * observers and click listeners to the view model's LiveData and the layout's views. The countdown
 * job is started in onResume and cancelled in onPause. Tracking events read the ad data from the
 * view model, so they rely on onActivityCreated having stored it.
 */
package com.torlanix.callenix

import analytics.AnalyticsTracker
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.databinding.CalleNixBinding
import app.livedata.refreshLiveData
import app.observers.ObserverDispatcher
import callenix.CalleNixClickListener
import callenix.CalleNixObserver
import callenix.CalleNixViewModel
import app.resources.StringIds

class CalleNix : DialogFragment() {

    /**
     * Scoped to the host activity, so this instance and its state are shared with the activity and
     * outlive a recreated dialog.
     */
    val viewModel: CalleNixViewModel by activityViewModels()

    private lateinit var _binding: CalleNixBinding
    /**
     * Set in onCreateView, so reading binding before then throws on the uninitialized lateinit
     * field.
     */
    val binding: CalleNixBinding
        get() = _binding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Missing arguments or a missing key give null, which leads to the dismiss branch.
        val calleNixWrapper = arguments?.getParcelable<CalleNixWrapper>("arg_popup_ad_data")
        if (calleNixWrapper != null) {
            viewModel.calleNixWrapper = calleNixWrapper
            viewModel.countDownSeconds = calleNixWrapper.countdownSeconds
            viewModel.imageUrlLiveData.postValue(calleNixWrapper.imageUrl)

            // Unknown or empty strings become Manual, so "CountDown" refreshes secTextSizeLiveData
            // while "" refreshes timeSizeLiveData.
            val adCloseType = AdsCloseType.fromValue(calleNixWrapper.adsCloseType)
            when (adCloseType) {
                AdsCloseType.Manual -> viewModel.timeSizeLiveData.refreshLiveData()
                AdsCloseType.CountDown -> viewModel.secTextSizeLiveData.refreshLiveData()
            }
        } else {
            // Without ad data there is nothing to show, and later tracking reads
            // viewModel.calleNixWrapper.
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Clears the default window background so only the inflated layout is drawn.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CalleNixBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Cancelling and clearing the job stops the countdown while paused, and onResume then
        // calls startCountDownTimer again.
        viewModel.countDownJob?.cancel(null)
        viewModel.countDownJob = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.startCountDownTimer()
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog window exists, so the dialog covers the whole screen
        // rather than wrapping its content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The integers passed to CalleNixObserver and CalleNixClickListener select which action each
        // instance performs, so each one must stay unique within its class.
        binding.root.setOnClickListener(CalleNixClickListener(this, 0))

        // ViewModel observers
        viewModel.imageUrlLiveData.observe(viewLifecycleOwner, ObserverDispatcher(this, view))
        viewModel.timeSizeLiveData.observe(viewLifecycleOwner, CalleNixObserver(this, 0))
        viewModel.secTextSizeLiveData.observe(viewLifecycleOwner, CalleNixObserver(this, 1))
        viewModel.timeLiveData.observe(viewLifecycleOwner, CalleNixObserver(this, 2))
        viewModel.cancelLiveData.observe(viewLifecycleOwner, CalleNixObserver(this, 3))
        viewModel.textSizeLiveData.observe(viewLifecycleOwner, CalleNixObserver(this, 4))

        // Set listeners for UI elements
        binding.closeBtn.setOnClickListener(CalleNixClickListener(this, 1))

        binding.countdownLayout.setOnClickListener(CalleNixClickListener(this, 2))

        binding.adImage.setOnClickListener(CalleNixClickListener(this, 3))
    }

    /**
     * Reads viewModel.calleNixWrapper, so it must only run after onActivityCreated has set it.
     */
    fun sendTrackingEvent(label: String?) {
        // When no context is attached, the content-type and screen strings are passed as null.
        AnalyticsTracker.getInstance()
            .logSelectContent(
                context?.getString(StringIds.fa_popup_ad),
                viewModel.calleNixWrapper.itemKey,
                label,
                context?.getString(StringIds.fa_home),
                null,
                viewModel.calleNixWrapper.linkUrl,
            )
    }

    /**
     * Formats fa_popup_ad_close with the ad title and sends it as a tracking label; no view text
     * is changed here.
     */
    fun updateCloseButtonText() {
        sendTrackingEvent(
            context?.getString(
                StringIds.fa_popup_ad_close,
                viewModel.calleNixWrapper.title,
            ),
        )
    }
}
