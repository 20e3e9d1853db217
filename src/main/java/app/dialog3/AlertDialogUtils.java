package app.dialog3;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.res.Layout2;
import app.res.StringResources;
import app.res.ViewIds;

import app.download.StringUtilsKt;

import io.reactivex.annotations.Nullable;

public class AlertDialogUtils {

    /**
     * Builds and shows a dialog, adding only the parts that were given. The back-key cancel
     * listener is attached to the builder.
     */
    public static void showDialog(Context context, String title, String message, String okText,
                                  DialogInterface.OnClickListener okListener, String cancelText,
                                  DialogInterface.OnClickListener cancelListener,
                                  boolean isCancelable,
                                  DialogInterface.OnCancelListener backDismisslistener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // A blank or null title is left out rather than shown empty. The same applies to the
        // message below.
        if (!StringUtilsKt.isNullOrBlankText(title))
            builder.setTitle(title);

        if (!StringUtilsKt.isNullOrBlankText(message))
            builder.setMessage(message);

        // The OK button appears only when a listener is given. A blank okText falls back to the
        // default "ok" string.
        if (null != okListener) {
            String okString = StringUtilsKt.isNullOrBlankText(okText) ? context.getString(StringResources.ok) : okText;
            builder.setPositiveButton(okString, okListener);
        }

        // The cancel button depends on cancelText being non-null, not on its listener. An empty
        // string still shows the button, with the default "cancel" label.
        if (null != cancelText) {
            String cancelString = StringUtilsKt.isNullOrBlankText(cancelText) ? context.getString(StringResources.cancel) : cancelText;
            builder.setNegativeButton(cancelString, cancelListener);
        }

        builder.setCancelable(isCancelable);
        builder.setOnCancelListener(backDismisslistener);
        builder.show();
    }

    /**
     * Use this method to show simple dialog
     *
     * @param context
     * @param message
     * @param okClick
     * @return {@link AlertDialog.Builder#show()}  dialog}
     */
    public static AlertDialog showOkDialog(Context context, String message, DialogInterface.OnClickListener okClick) {
        // Not cancelable, so the only way out is the OK button.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(context.getString(StringResources.ok), okClick)
                .setCancelable(false)
                .show();
        return dialog;
    }

    /**
     * Use this method to show simple dialog
     *
     * @param context
     * @param message
     * @param okClick
     * @return {@link AlertDialog.Builder#show()}  dialog}
     */
    public static AlertDialog showTitledOkDialog(Context context, String title, String message, DialogInterface.OnClickListener okClick) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(context.getString(StringResources.ok), okClick)
                .setCancelable(false)
                .show();
        return dialog;
    }

    /**
     * Use this method to show YesNo dialog, customize texts & button click
     *
     * @param context
     * @param message
     * @param yesCancelEnable whether user could cancel dialog
     * @param yesString
     * @param yesClick
     * @param noString
     * @param noClick
     * @return {@link AlertDialog.Builder#show()}  dialog}
     */
    public static AlertDialog showYesNoDialog(Context context, String message, boolean yesCancelEnable, String yesString,
                                              DialogInterface.OnClickListener yesClick, String noString, DialogInterface.OnClickListener noClick) {
        // The caller supplies both labels. yesCancelEnable controls back-key and outside-touch
        // cancelling.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(yesCancelEnable)
                .setPositiveButton(yesString, yesClick)
                .setNegativeButton(noString, noClick)
                .show();
        return dialog;
    }

    /**
     * Use this method to show a great dialog with only 1 button
     *
     * @param context
     * @param message
     * @param okCancelEnable whether user could cancel dialog
     * @param okString
     * @param okClick
     * @return {@link AlertDialog.Builder#show()}  dialog}
     */
    public static AlertDialog showSingleButtonDialog(Context context, String message, boolean okCancelEnable,
                                                     String okString, DialogInterface.OnClickListener okClick) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(okCancelEnable)
                .setPositiveButton(okString, okClick)
                .show();
        return dialog;
    }

    /**
     * Use this method to show a dialog with an OK button and a go-to-home button.
     */
    public static AlertDialog showNeutralDialog(Context context,
                                                String message,
                                                DialogInterface.OnClickListener okClick,
                                                DialogInterface.OnClickListener goHomePageClick) {
        // The neutral button carries the "go to home" label. Not cancelable, so one of the two
        // buttons must be pressed.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(context.getString(StringResources.ok), okClick)
                .setNeutralButton(context.getString(StringResources.shopping_cart_navi_to_home), goHomePageClick)
                .setCancelable(false)
                .show();
        return dialog;
    }

    /**
     * The OK dialog ({@link #showOkDialog}) under the name some screens call it by.
     */
    public static AlertDialog showMessage(Context context, String message, DialogInterface.OnClickListener okClick) {
        return showOkDialog(context, message, okClick);
    }

    /**
     * The titled OK dialog ({@link #showTitledOkDialog}) under the name some screens call it by.
     */
    public static AlertDialog show(Context context, String title, String message, DialogInterface.OnClickListener okClick) {
        return showTitledOkDialog(context, title, message, okClick);
    }

    /**
     * The OK and go-to-home dialog ({@link #showNeutralDialog}) under the name some screens call
     * it by.
     */
    public static AlertDialog showPositiveNeutralDialog(Context context,
                                                        String message,
                                                        DialogInterface.OnClickListener okClick,
                                                        DialogInterface.OnClickListener goHomePageClick) {
        return showNeutralDialog(context, message, okClick, goHomePageClick);
    }

    public static AlertDialog showThreeButtonDialog(Context context,
                                                   String message,
                                                   String positiveString,
                                                   DialogInterface.OnClickListener positiveClickListener,
                                                   String negativeString,
                                                   DialogInterface.OnClickListener negativeClickListener,
                                                   String neutralString,
                                                   DialogInterface.OnClickListener neutralClickListener,
                                                   DialogInterface.OnCancelListener backDismissListener
    ) {
        // The title is always the fixed move-to-favourites string, whatever message is passed.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(context.getString(StringResources.move_to_fav_and_delete_item_dialog_title))
                .setMessage(message)
                .setPositiveButton(positiveString, positiveClickListener)
                .setNegativeButton(negativeString, negativeClickListener)
                .setNeutralButton(neutralString, neutralClickListener)
                .setOnCancelListener(backDismissListener)
                .show();
        // Set after show() so touching outside cancels the dialog, which routes to
        // backDismissListener.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * Shows a custom coupon layout inside an AlertDialog. The context must be an Activity, because
     * the cast below throws otherwise.
     */
    public static void showCouponDialog(final Context context,
                                        String content,
                                        @Nullable String subTitle,
                                        final View.OnClickListener okClick
    ) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        // Inflated with a null parent because setView attaches it later.
        View alertDialog = inflater.inflate(Layout2.coupon_dialog, null);

        TextView txvTitle = (TextView) alertDialog.findViewById(ViewIds.txv_image);
        TextView txvSubTitle = (TextView) alertDialog.findViewById(ViewIds.txv_sub_title);
        TextView txvContent = (TextView) alertDialog.findViewById(ViewIds.txv_content);
        TextView btnOK = (TextView) alertDialog.findViewById(ViewIds.btn_ok);
        TextView btnCancel = (TextView) alertDialog.findViewById(ViewIds.btn_cancel);
        // The view id is txv_image, but it receives the title text.
        txvTitle.setText(StringResources.coupon_offline_dialog_unrecover_msg);
        btnOK.setText(StringResources.coupon_offline_dialog_ok);
        btnCancel.setText(StringResources.coupon_offline_dialog_cancel);
        txvContent.setText(content);

        // Sub title
        if (subTitle != null && !subTitle.isEmpty()) {
            txvSubTitle.setVisibility(View.VISIBLE);
            txvSubTitle.setText(subTitle);
        } else {
            txvSubTitle.setVisibility(View.GONE);
        }

        // The OK handler runs, then the dialog is dismissed; if the handler throws, the dialog stays
        // open. Cancel just dismisses.
        btnOK.setOnClickListener(v -> {
            okClick.onClick(v);
            dialog.dismiss();
        });
        btnCancel.setOnClickListener(new DialogButtonAction(dialog, DialogButtonAction.DIALOG_DISMISS));
        // The view must be set before show() for the custom layout to appear.
        dialog.setView(alertDialog);
        dialog.show();
    }
}
