/*
 * Wraps a LoginPrompt so a barcode task can reach that prompt's result callback.
 */
package app.zenmetix;

public class BarcodeReadyAdapter implements BarcodeGenerateTask.OnBarcodeReadyListener {
    public final LoginPrompt handler;

    public BarcodeReadyAdapter(LoginPrompt handler) {

        this.handler = handler;
    }
}
