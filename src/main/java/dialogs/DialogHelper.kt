/*
 * Every entry point first returns without showing anything when the context is null, then passes
 * the request on to AlertDialogUtils. The many names are aliases over four shapes. showDialog adds
 * a cancel button only when a cancel listener is given. showConfirm always has a cancel button.
 * The eight-argument show takes custom labels and a back listener. The OK-only methods have no
 * cancel button. The same false flag is passed on every AlertDialogUtils.showDialog call.
 */
package dialogs

import android.content.Context
import android.content.DialogInterface
import app.dialog3.AlertDialogUtils

/**
 * The plain alert dialogs of the login screens: a message with an OK button, optionally a title
 * and a cancel button. Nothing is shown without a context (a detached screen).
 */
object DialogHelper {

    /**
     * OK runs [okListener]; a non-null [cancelListener] adds a cancel button.
     */
    @JvmStatic
    fun showDialog(
        context: Context?,
        title: String?,
        message: String?,
        okListener: DialogInterface.OnClickListener?,
        cancelListener: DialogInterface.OnClickListener?,
    ) {
        // A null context, as from a detached screen, shows nothing and calls no listener.
        context ?: return
        // The cancel label is passed as empty when a listener is given and as null otherwise. That
        // choice is what includes or leaves out the button.
        AlertDialogUtils.showDialog(
            context, title, message, null, okListener,
            if (cancelListener != null) "" else null, cancelListener, false, null
        )
    }

    /**
     * Custom button labels; a null [cancelText] leaves the cancel button out.
     */
    @JvmStatic
    fun show(
        context: Context?,
        title: String?,
        message: String?,
        okText: String?,
        okListener: DialogInterface.OnClickListener?,
        cancelText: String?,
        cancelListener: DialogInterface.OnClickListener?,
        backListener: DialogInterface.OnCancelListener?,
    ) {
        // This is the only shape that takes the caller's labels and the back listener; the
        // eight-argument showConfirm forwards here.
        context ?: return
        AlertDialogUtils.showDialog(context, title, message, okText, okListener, cancelText, cancelListener, false, backListener)
    }

    /**
     * This is the same as showDialog: the cancel button appears only with a cancel listener.
     */
    @JvmStatic
    fun show(
        context: Context?,
        title: String?,
        message: String?,
        okListener: DialogInterface.OnClickListener?,
        cancelListener: DialogInterface.OnClickListener?,
    ) = showDialog(context, title, message, okListener, cancelListener)

    /**
     * OK closes the dialog and then runs [onOk].
     */
    @JvmStatic
    fun show(context: Context?, message: String?, onOk: () -> Unit) {
        context ?: return
        // The listener ignores which button was pressed, so every click closes the dialog before
        // onOk runs.
        AlertDialogUtils.showOkDialog(context, message) { dialog, _ ->
            dialog.dismiss()
            onOk()
        }
    }

    /**
     * This is a titled dialog with OK only; no cancel button is offered.
     */
    @JvmStatic
    fun show(context: Context?, title: String?, message: String?, okListener: DialogInterface.OnClickListener?) {
        context ?: return
        AlertDialogUtils.showTitledOkDialog(context, title, message, okListener)
    }

    /**
     * This shows the message with OK only, without a title.
     */
    @JvmStatic
    fun showMessage(context: Context?, message: String?, okListener: DialogInterface.OnClickListener?) {
        context ?: return
        AlertDialogUtils.showOkDialog(context, message, okListener)
    }

    /**
     * Despite its name, this routes to showDialog, so a cancel listener adds a cancel button here.
     */
    @JvmStatic
    fun showMessage(
        context: Context?,
        title: String?,
        message: String?,
        okListener: DialogInterface.OnClickListener?,
        cancelListener: DialogInterface.OnClickListener?,
    ) = showDialog(context, title, message, okListener, cancelListener)

    /**
     * This is an alias of the three-argument showMessage: message and OK only.
     */
    @JvmStatic
    fun showMessageDialog(context: Context?, message: String?, okListener: DialogInterface.OnClickListener?) =
        showMessage(context, message, okListener)

    /**
     * OK and cancel.
     */
    @JvmStatic
    fun showConfirm(
        context: Context?,
        title: String?,
        message: String?,
        okListener: DialogInterface.OnClickListener?,
        cancelListener: DialogInterface.OnClickListener?,
    ) {
        context ?: return
        // The empty cancel label is always passed, so the cancel button shows even when
        // cancelListener is null.
        AlertDialogUtils.showDialog(context, title, message, null, okListener, "", cancelListener, false, null)
    }

    /**
     * This forwards to the eight-argument show, so a null cancelText leaves the cancel button out.
     */
    @JvmStatic
    fun showConfirm(
        context: Context?,
        title: String?,
        message: String?,
        okText: String?,
        okListener: DialogInterface.OnClickListener?,
        cancelText: String?,
        cancelListener: DialogInterface.OnClickListener?,
        backListener: DialogInterface.OnCancelListener?,
    ) = show(context, title, message, okText, okListener, cancelText, cancelListener, backListener)

    /**
     * This is an alias of the five-argument showConfirm, which always has a cancel button.
     */
    @JvmStatic
    fun showConfirmDialog(
        context: Context?,
        title: String?,
        message: String?,
        okListener: DialogInterface.OnClickListener?,
        cancelListener: DialogInterface.OnClickListener?,
    ) = showConfirm(context, title, message, okListener, cancelListener)

    /**
     * This is another alias of showConfirm, so it always has a cancel button.
     */
    @JvmStatic
    fun showDialogWithListener(
        context: Context?,
        title: String?,
        message: String?,
        okListener: DialogInterface.OnClickListener?,
        cancelListener: DialogInterface.OnClickListener?,
    ) = showConfirm(context, title, message, okListener, cancelListener)

    /**
     * This is an alias of showDialog: the cancel button appears only when cancelListener is
     * non-null.
     */
    @JvmStatic
    fun showAlertDialog(
        context: Context?,
        title: String?,
        message: String?,
        okListener: DialogInterface.OnClickListener?,
        cancelListener: DialogInterface.OnClickListener?,
    ) = showDialog(context, title, message, okListener, cancelListener)
}
