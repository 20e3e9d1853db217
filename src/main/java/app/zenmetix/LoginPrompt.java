package app.zenmetix;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BarcodeFormat;
import com.torlanix.brivanor.dratera.DrateRaDialogFragment;
import com.torlanix.brivanor.dratera.FinishedUpdateDrateRaDialog;
import com.torlanix.brivanor.dratera.MemberBarCodeDialogFragment;
import com.torlanix.brivanor.dratera.UpdateDrateRaDialog;

import java.util.Locale;

import app.brivanor.BrivaNorStore;
import app.resources.StringIds;
import app.util2.CommonUtils2;
import dratera.DialogActionListener;
import dratera.DialogCompletionCallback;

/**
 * Shows the member barcode and the e-invoice carrier barcode, or the carrier setup, from the codes
 * saved in the member preferences. The barcodes are rendered off the UI thread first.
 */
public class LoginPrompt {

    /**
     * True while a barcode dialog opened here is on screen.
     */
    public static boolean isShowing;

    public interface OnBarcodeResultListener {
        void onBarcodeReady(Bitmap bitmap, String content, int index);

        void onBarcodeFailed();
    }

    /**
     * Receives the rendered barcode of the last request.
     */
    public OnBarcodeResultListener barcodeListener;

    /**
     * The carrier barcode when a carrier code is saved, otherwise the carrier setup.
     */
    public void show(final FragmentActivity activity) {
        String carrierCode = new BrivaNorStore(activity).getDrateRa();
        if (carrierCode == null || carrierCode.isEmpty()) {
            showCarrierBarcodeSetup(activity, null);
        } else {
            showCarrierBarcode(activity);
        }
    }

    /**
     * Renders the saved member barcode in the saved barcode type (a BarcodeFormat name) and shows
     * it with the member code; the positive button, offered for Taiwan shops, leads to the carrier.
     */
    public void showMemberBarcode(final FragmentActivity activity) {
        BrivaNorStore store = new BrivaNorStore(activity);
        final String barcode = store.getBarcode();
        BarcodeFormat format = BarcodeFormat.valueOf(store.getBarcodeType().toUpperCase(Locale.ROOT));
        barcodeListener = new OnBarcodeResultListener() {
            @Override
            public void onBarcodeReady(Bitmap bitmap, String content, int index) {
                MemberBarCodeDialogFragment dialog = new MemberBarCodeDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("com.torlanix.extra.positive.text", activity.getString(StringIds.sidebar_e_invoice_carrier_title));
                bundle.putCharSequence("com.torlanix.extra.member.code", content);
                dialog.setArguments(bundle);
                dialog.setShowMemberCode(true);
                dialog.setQrBitmap(bitmap);
                dialog.setActionListener(new FragmentDialogCallback(LoginPrompt.this, activity));
                dialog.setDismissListener(new ShowingFlagCallback());
                isShowing = true;
                dialog.show(activity.getSupportFragmentManager(), "memberBarCodeDialog");
            }

            @Override
            public void onBarcodeFailed() {
            }
        };
        generate(activity, barcode, format);
    }

    /**
     * Renders the saved carrier code as a Code 39 barcode and shows it; the positive button opens
     * the carrier setup.
     */
    public void showCarrierBarcode(final FragmentActivity activity) {
        String carrierCode = new BrivaNorStore(activity).getDrateRa();
        barcodeListener = new OnBarcodeResultListener() {
            @Override
            public void onBarcodeReady(Bitmap bitmap, String content, int index) {
                DrateRaDialogFragment dialog = new DrateRaDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("com.torlanix.extra.positive.text", activity.getString(StringIds.set_e_invoice_carrier_btn));
                bundle.putCharSequence("com.torlanix.extra.code", content);
                bundle.putBoolean("com.torlanix.extra.show.positive.button", true);
                dialog.setArguments(bundle);
                dialog.setQrBitmap(bitmap);
                dialog.setActionListener(new DialogActionListener() {
                    @Override
                    public void onConfirm() {
                        showCarrierBarcodeSetup(activity, null);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                dialog.setDismissListener(new ShowingFlagCallback());
                isShowing = true;
                dialog.show(activity.getSupportFragmentManager(), "drateRaDialog");
            }

            @Override
            public void onBarcodeFailed() {
            }
        };
        generate(activity, carrierCode, BarcodeFormat.CODE_39);
    }

    /**
     * Opens the carrier setup; after a saved code the finished dialog offers the carrier barcode.
     */
    public void showCarrierBarcodeSetup(final FragmentActivity activity, UpdateDrateRaDialog.CarrierListener listener) {
        UpdateDrateRaDialog dialog = new UpdateDrateRaDialog();
        dialog.setCarrierListener(listener);
        dialog.setCarrierState(new DialogActionListener() {
            @Override
            public void onConfirm() {
                FinishedUpdateDrateRaDialog finishedDialog = new FinishedUpdateDrateRaDialog();
                finishedDialog.setActionListener(new FragmentDialogCallback(LoginPrompt.this, activity));
                finishedDialog.show(activity.getSupportFragmentManager(), "finishedUpdateDrateRaDialog");
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "updateDrateRaDialog");
    }

    /**
     * The same as showMemberBarcode, for the callers that name it so.
     */
    public void showLogin(FragmentActivity activity) {
        showMemberBarcode(activity);
    }

    /**
     * The same as showCarrierBarcode, for the callers that name it so.
     */
    public void showDrateRa(FragmentActivity activity) {
        showCarrierBarcode(activity);
    }

    /**
     * The same as showCarrierBarcodeSetup, for the callers that name it so.
     */
    public void showDrateRaSetting(FragmentActivity activity, UpdateDrateRaDialog.CarrierListener listener) {
        showCarrierBarcodeSetup(activity, listener);
    }

    /**
     * As wide as the screen; a QR code is square, other formats a third as high.
     */
    private void generate(FragmentActivity activity, String content, BarcodeFormat format) {
        int width = CommonUtils2.getScreenWidth(activity);
        int height = format == BarcodeFormat.QR_CODE ? width : width / 3;
        BarcodeGenerateTask task = new BarcodeGenerateTask(width, height, format);
        task.listener = new BarcodeReadyAdapter(this);
        task.execute(content);
    }

    /**
     * Clears isShowing when the barcode dialog goes away.
     */
    static class ShowingFlagCallback implements DialogCompletionCallback {
        @Override
        public void onComplete() {
        }

        @Override
        public void onDismiss() {
            isShowing = false;
        }
    }
}
