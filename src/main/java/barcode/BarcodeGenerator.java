package barcode;

import com.google.zxing.BarcodeFormat;

public class BarcodeGenerator {

    /**
     *
     * @param content content for barcode generation
     * @param format format of the barcode
     * @param width barcode view width
     * @param height barcode view height
     * @param errorCode if occurs error, pass in the error code
     * @param callback callback after the barcode is generated
     */
    public void generate(String content, String format, int width, int height, int errorCode, BarcodeEncodeTask.Callback callback) {
        // A null or empty format reports an error at once, and no task is started.
        if (null == format || format.equals("")) {
            callback.onError(content, errorCode);
            return;
        }
        try {
            // valueOf throws for an unknown name, and the catch below turns that into onError.
            // Formats are matched case-insensitively, so "qr_code" works.
            BarcodeEncodeTask task
                    = new BarcodeEncodeTask(
                    width,
                    height,
                    BarcodeFormat.valueOf(format.toUpperCase()),
                    errorCode);
            task.callback = callback;
            // Encoding runs asynchronously, so success arrives later through the callback.
            task.execute(content);
        } catch (Exception e) {
            callback.onError(content, errorCode);
        }
    }
}
