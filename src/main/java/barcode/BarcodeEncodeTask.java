package barcode;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;

public class BarcodeEncodeTask extends AsyncTask<String, Void, Bitmap> {

    public String           content;
    public Callback         callback;
    public int              width;
    public int              height;
    public BarcodeFormat    format;
    public int              errorCode;

    /**
     *
     * @param width: width of the barcode
     * @param height: height of the barcode
     * @param format: format of the barcode
     * @param errorCode: code passed back to the callback
     */
    public BarcodeEncodeTask(int width, int height, BarcodeFormat format, int errorCode) {
        super();

        this.width  = width;
        this.height = height;
        this.format = format;
        this.errorCode = errorCode;
    }

    @Override
    public Bitmap doInBackground(String... params) {
        // content is kept so onPostExecute can hand the same text back to the callback.
        content = params[0];
        String contentsToEncode = params[0];
        MultiFormatWriter writer = new MultiFormatWriter();
        Bitmap bitmap = null;
        try {
            Hashtable<EncodeHintType, Object> hintMap = new Hashtable<EncodeHintType, Object>();
            // A quiet zone of one module keeps the image close to the requested size.
            hintMap.put(EncodeHintType.MARGIN, 1);
            BitMatrix encoded = writer.encode(contentsToEncode, format, width, height, hintMap);
            // The bitmap always matches the encoded matrix size, and each matrix cell maps
            // to one pixel.
            bitmap = Bitmap.createBitmap(encoded.getWidth(), encoded.getHeight(), Bitmap.Config.ARGB_8888);
            for (int i = 0; i < encoded.getWidth(); i++) {
                for (int j = 0; j < encoded.getHeight(); j++) {
                    bitmap.setPixel(i, j, encoded.get(i, j) ? Color.BLACK : Color.WHITE);
                }
            }
        } catch (Exception ie) {
            // getMessage may be null, and Log.e still accepts the throwable for the stack trace.
            Log.e(BarcodeEncodeTask.class.toString(), ie.getMessage(), ie);
            bitmap = null;
            // onPostExecute reports the failure to the callback on the main thread.
        }
        return bitmap;

    }

    @Override
    public void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        // A null callback is skipped here, so the caller may not get the result.
        if (null != callback) {
            if (null == bitmap) {
                callback.onError(content, errorCode);
            } else {
                callback.onSuccess(bitmap, content, errorCode);
            }
        }
    }

    public interface Callback {

        public void onError(String content, int errorCode);

        public void onSuccess(Bitmap bitmap, String content, int errorCode);
    }
}
