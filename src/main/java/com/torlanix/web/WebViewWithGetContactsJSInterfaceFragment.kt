/*
 * Exposes this fragment to page JavaScript under the name "Android", so the page can pick a
 * contact's phone number, request location permission, set screen brightness and share text.
 * GET_PHONE stores a JS callback name and asks for READ_CONTACTS; once granted, it opens the
 * contact picker with request code 100. onActivityResult collects the chosen contact's numbers.
 * With one number it calls back at once, and with several it shows a list to choose from. The
 * number is normalised and passed to the stored callback through a javascript: URL. A denied
 * permission opens app settings with code 101, and returning from there asks again.
 */
package com.torlanix.web

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.material.snackbar.Snackbar
import com.torlanix.base.helper.RxPermissionChecker
import zentera.ChatInputType
import app.helpers.ActivityContextHolder
import app.util2.Navigator
import org.json.JSONObject
import app.permission.ActivityCallback
import app.permission.PermissionDenial
import res.R
import app.res2.UiUtils
import app.web.BrightnessRunnable
import java.util.regex.Pattern

@StabilityInferred(parameters = 0)
abstract class WebViewWithGetContactsJSInterfaceFragment : WebViewWithControlsFragment() {

    /**
     * Set in onCreate before super.onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var mPermissionHelperV2: RxPermissionChecker
    /**
     * Held in a field so the dialog click can index the same array that was shown.
     */
    private var phoneNumbers: Array<String> = emptyArray()
    /**
     * Only the latest GET_PHONE name is kept; an earlier pending pick answers to the newer
     * callback.
     */
    private var pendingJsMethod: String? = null
    private var snackbar: Snackbar? = null
    lateinit var activityHelper: ActivityContextHolder

    @JavascriptInterface
    fun GET_PHONE(methodName: String) {
        pendingJsMethod = methodName
        requestContactsPermission()
    }

    @JavascriptInterface
    fun REQUEST_PERMISSION(requestType: String?) {
        // A null or unknown type maps to UNDEFINED and does nothing; only LOCATION triggers a
        // request.
        when (ChatInputType.values().find { it.typeName == requestType } ?: ChatInputType.UNDEFINED) {
            ChatInputType.LOCATION -> requestLocationPermission()
            else -> {}
        }
    }

    @JavascriptInterface
    abstract fun requestLocationPermission()

    @JavascriptInterface
    fun SET_BRIGHTNESS(brightness: Float) {
        // Posted to the UI thread because JavascriptInterface methods are called on a WebView
        // background thread.
        requireActivity().runOnUiThread(BrightnessRunnable(this, brightness))
    }

    @JavascriptInterface
    fun SHARE_TEXT(title: String, text: String) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"

        // From Android Q the title and text go into separate extras; before that both go into the
        // text, where trimIndent turns title "A" and text "B" into "A\nB".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            shareIntent.putExtra(Intent.EXTRA_TITLE, title)
            shareIntent.putExtra(Intent.EXTRA_TEXT, text)
        } else {
            shareIntent.putExtra(Intent.EXTRA_TEXT, "\n     $title\n     $text\n     ".trimIndent())
        }

        startActivity(Intent.createChooser(shareIntent, null))
    }

    @SuppressLint("Range")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // 100 is the contact picker; a cancelled or empty result is ignored.
            100 -> {
                if (data != null && resultCode == Activity.RESULT_OK) {
                    val phonesName: ArrayList<String> = ArrayList()
                    val contactData : Uri? = data.data
                    // Reads the display name and _ID from the first row of the picked contact.
                    val cursor = requireActivity().managedQuery(
                        contactData,
                        null,
                        null,
                        null,
                        null
                    )
                    cursor.moveToFirst()
                    val name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                    val id = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID))
                    // Selects every phone row whose contact_id equals that _ID.
                    val phones = requireActivity().contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        "contact_id = $id",
                        null,
                        null
                    )
                    if (phones != null) {
                        while (phones.moveToNext()) {
                            val userNumber = phones.getString(
                                phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                            )
                            phonesName.add(userNumber)
                        }
                        phones.close()
                    }
                    // With more than one number, a dialog titled with the contact name lets the
                    // user choose; one number is sent directly; no numbers sends nothing.
                    if (phonesName.size > 1) {
                        phoneNumbers = phonesName.toTypedArray()
                        AlertDialog.Builder(requireActivity())
                            .setTitle(name)
                            .setItems(phoneNumbers) { _: DialogInterface, index ->
                                sendPhoneToJs(pendingJsMethod, phoneNumbers[index])
                            }
                            .show()
                    } else if (phonesName.isNotEmpty()) {
                        sendPhoneToJs(pendingJsMethod, phonesName[0])
                    }
                }
            }
            // 101 is the return from app settings; asking again may open settings once more if the
            // permission is still denied.
            101 -> {
                requestContactsPermission()
            }
        }
    }

    /**
     * Both helpers are built before super.onCreate, so they exist before any base-class setup
     * runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mPermissionHelperV2 = RxPermissionChecker(ActivityCallback(this))
        activityHelper = ActivityContextHolder(activity)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Added after the base view is created; if webView is null, the page gets no "Android"
        // bridge.
        webView?.addJavascriptInterface(this, "Android")
        return view
    }

    override fun onDestroy() {
        snackbar?.dismiss()
        snackbar = null
        super.onDestroy()
    }

    fun sendPhoneToJs(jsCallback: String?, phoneNumber: String) {
        webView?.apply {
            // Strip separators and turn a leading +886 country code into 0
            val trimmed = Pattern.compile("[ \\-().]").matcher(phoneNumber).replaceAll("")
            // For example, "+886 912-345-678" is trimmed to "+886912345678", becomes "0912345678"
            // and is loaded as javascript:cb("0912345678"); a leading "886" without the plus sign
            // is replaced too.
            loadUrl("javascript:$jsCallback(${
                JSONObject.quote(
                    Pattern.compile("^\\+?886")
                        .matcher(trimmed)
                        .replaceFirst("0")
                )
            })")
        }
    }

    fun requestContactsPermission() {
        mPermissionHelperV2.requestPermissions(activity, object : RxPermissionChecker.PermissionListener {
            override fun onAllGranted() {
                startActivityForResult(
                    Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI),
                    100
                )
            }

            // The snackbar stays until tapped; OK asks again. It is kept in a field so onDestroy
            // can dismiss it.
            override fun onRationale(requestAgainInvokable: () -> Unit) {
                snackbar = Snackbar.make(requireView(), R.string.permission_snackbar_allow_read_contact,
                    Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.ok)) {
                        requestAgainInvokable.invoke()
                    }.also { UiUtils.applySnackbarColors(it) }.apply { show() }
            }

            override fun onDenied() {
                // The settings screen returns with code 101, which onActivityResult turns into a
                // new request.
                Navigator.openAppSettings(requireActivity(), 101)
            }

            override fun onRequestAgain(requestAgainInvokable: () -> Unit) {
            }

            override fun onResult(permission: PermissionDenial) {
            }
        }, Manifest.permission.READ_CONTACTS)
    }
}
