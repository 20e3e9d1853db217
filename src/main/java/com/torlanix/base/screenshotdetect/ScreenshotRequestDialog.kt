package com.torlanix.base.screenshotdetect

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.resources.StringIds
import app.screenshot.RequestDialogClickListener
import app.screenshot.ScreenshotCallback

/**
 * Asks once whether screenshots may be detected (reading them needs the storage permission): the
 * positive button requests the permission, the negative one only records that it was asked.
 */
class ScreenshotRequestDialog : DialogFragment() {

    var requestListener: ScreenshotCallback? = null

    fun setOnBtnClickListener(listener: ScreenshotCallback) {
        requestListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(StringIds.shop_home_screenshot_detection_popup_title)
            .setMessage(StringIds.shop_home_screenshot_detection_popup_msg)
            .setPositiveButton(StringIds.shop_home_screenshot_detection_popup_positive_btn_text, null)
            .setNegativeButton(StringIds.shop_home_screenshot_detection_popup_negative_btn_text, null)
            .create()
    }

    override fun onStart() {
        super.onStart()
        // Set on the buttons themselves so that the listener, not the dialog, decides when to close.
        val alertDialog = dialog as AlertDialog
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(RequestDialogClickListener(this, 0))
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(RequestDialogClickListener(this, 1))
    }
}
