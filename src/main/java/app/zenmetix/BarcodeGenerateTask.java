/*
 * Renders a string into a barcode bitmap off the main thread and reports the outcome in two ways.
 * doInBackground encodes the first argument with ZXing at the configured format and size, then
 * copies the bit matrix into an ARGB bitmap. On any exception it posts an ErrorHandle event and
 * returns null. onPostExecute then posts a GenBarCodeEvent with the bitmap and content. If a
 * listener is set, it also forwards success or failure to the LoginPrompt callback it reaches
 * through that listener.
 */
package app.zenmetix;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.torlanix.event.ErrorHandle;
import com.torlanix.event.GenBarCodeEvent;

import java.util.Hashtable;

import de.greenrobot.event.EventBus;

public class BarcodeGenerateTask extends AsyncTask<String, Integer, Bitmap> {

    /**
     * Width and height are the pixel size of the output bitmap and also the size requested from
     * the encoder.
     */
    public int width;

    public int height;

    public BarcodeFormat format;

    /**
     * Passed back unchanged to onBarcodeReady; it stays 0 when the three-argument constructor is
     * used.
     */
    public int index;

    /**
     * Set from the first argument in doInBackground, so it stays null until the task has run.
     */
    public String content;

    public interface OnBarcodeReadyListener {
    }

    /**
     * When non-null this must be a BarcodeReadyAdapter, because onPostExecute casts it to reach
     * the prompt's result callback.
     */
    public BarcodeGenerateTask.OnBarcodeReadyListener listener;

    public BarcodeGenerateTask(int width, int height, BarcodeFormat format) {
        this.width = width;
        this.height = height;
        this.format = format;
    }

    public BarcodeGenerateTask(int width, int height, BarcodeFormat format, int index) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.index = index;
    }

    @Override
    public Bitmap doInBackground(String... strings) {
        // execute must receive at least one string: index 0 is read outside the try, so an empty
        // call throws instead of posting an error.
        this.content = strings[0];
        String contentStr = strings[0];
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();

        Bitmap bitmap = null;

        try {
            Hashtable<EncodeHintType, Integer> hints = new Hashtable<>();
            // Asks the encoder for a margin of 1 around the symbol instead of its default.
            hints.put(EncodeHintType.MARGIN, 1);

            BitMatrix bitMatrix = multiFormatWriter.encode(contentStr, this.format, this.width, this.height, hints);

            bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
            for (int i = 0; i < this.width; i++) {
                for (int j = 0; j < this.height; j++) {
                    // Column i, row j of the matrix maps to pixel (i, j); set bits become black
                    // and clear bits white.
                    bitmap.setPixel(i, j, bitMatrix.get(i, j) ? Color.BLACK : Color.WHITE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            EventBus.getDefault().post(new ErrorHandle(e.getMessage()));
            // A null result makes onPostExecute report failure to the callback.
            bitmap = null;
        }
        return bitmap;
    }

    @Override
    public void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        // Posted on every run, whether it succeeded or not, so subscribers receive a null bitmap
        // after an encoding error.
        EventBus.getDefault().post(new GenBarCodeEvent(bitmap, content));
        if (this.listener != null) {
            // The result is handed on to the callback of the prompt behind the adapter.
            LoginPrompt.OnBarcodeResultListener resultListener =
                    ((BarcodeReadyAdapter) this.listener).handler.barcodeListener;
            // An encoding error leaves bitmap null and leads to onBarcodeFailed; the content check
            // also sends the failure path when content was never set.
            if (resultListener != null && bitmap != null && this.content != null) {
                resultListener.onBarcodeReady(bitmap, this.content, this.index);
            } else if (resultListener != null) {
                resultListener.onBarcodeFailed();
            }
        }
    }
}
