package productweb;

import android.view.View;

import com.torlanix.product.productplus.TorlanixWebActivity;

/**
 * Focus changes of the description page need nothing done.
 */
public class WebFocusChangeListener implements View.OnFocusChangeListener {

    public WebFocusChangeListener(TorlanixWebActivity activity) {
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }
}
