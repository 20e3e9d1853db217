/*
 * Builds and shows non-cancelable AlertDialogs. showConfirmDialog offers caller wording on the
 * positive button next to a shared cancel button. showMessageDialog offers a single acknowledging
 * button, and two shortcuts call it with no listener. Each function shows the dialog first and
 * then looks up its positive and negative buttons on the shown dialog. It tints them with the
 * theme color derived from ui_default, and the safe calls skip a button that the dialog lacks.
 */
@file:JvmName("DialogUtilsKt")

package app.dialog3

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.theme.ThemeManager

// The title is accepted but not shown; only the message is set.
@JvmOverloads
fun showConfirmDialog(
  context: Context,
  title: String?,
  message: String?,
  positiveButtonListener: DialogInterface.OnClickListener?,
  posButtonWording: String,
  negativeButtonListener: DialogInterface.OnClickListener?
): AlertDialog {

  // The negative wording is always the shared cancel string; only the positive wording comes from
  // the caller.
  val negativeButtonWording = context.getString(app.res.StringResources.cancel)
  val builder = AlertDialog.Builder(context)
  // A null or empty message leaves the dialog without message text.
  if (message != null && message.isNotEmpty()) {
    builder.setMessage(message)
  }
  builder.setPositiveButton(posButtonWording, positiveButtonListener)
  builder.setNegativeButton(negativeButtonWording, negativeButtonListener)
  // Because the dialog is not cancelable, a back press does not dismiss it and the user must press
  // a button.
  val dialog: AlertDialog = builder.setCancelable(false).show()
  dialog.getButton(DialogInterface.BUTTON_POSITIVE)
    ?.setTextColor(
      ThemeManager.getInstance()
        .themeColor(context.getColor(app.res.ColorResources.ui_default))
    )
  dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(
    ThemeManager.getInstance().themeColor(context.getColor(app.res.ColorResources.ui_default))
  )
  return dialog
}


/**
 * With no listener, pressing the acknowledging button simply dismisses the dialog.
 */
@JvmOverloads
fun showMessageDialog(
  context: Context,
  message: String,
  positiveButtonListener: DialogInterface.OnClickListener? = null
): AlertDialog {
  return androidx.appcompat.app.AlertDialog.Builder(context)
    .apply {
      setMessage(message)
      setPositiveButton(
        context.getString(app.res.StringResources.dialog_i_know),
        positiveButtonListener
      )
    }
    .setCancelable(false)
    .show().also {
      it.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(
        ThemeManager.getInstance()
          .themeColor(context.getColor(app.res.ColorResources.ui_default))
      )
      // This dialog sets no negative button, so this lookup finds none and the tint is skipped.
      it.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(
        ThemeManager.getInstance()
          .themeColor(context.getColor(app.res.ColorResources.ui_default))
      )
    }
}

/**
 * The message with the one acknowledging button, as [showMessageDialog] shows it.
 */
fun showDefaultMessageDialog(context: Context, message: String): AlertDialog =
  showMessageDialog(context, message)

/**
 * [showDefaultMessageDialog] on this context.
 */
@JvmName("showDefaultMessageDialogIn")
fun Context.showDefaultMessageDialog(message: String): AlertDialog =
  showMessageDialog(this, message)
