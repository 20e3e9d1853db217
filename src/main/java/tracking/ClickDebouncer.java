/*
 * Forwards clicks on an AddShoppingCartButton to its presenter's onButtonClick. The interval
 * passed to the constructor goes to the SafeClickListener base, which decides when onSafeClick
 * runs.
 */
package tracking;

import android.view.View;

import app.download.SafeClickListener;
import com.torlanix.ui.AddShoppingCartButton;

public class ClickDebouncer extends SafeClickListener {


    public final AddShoppingCartButton button;

    public ClickDebouncer(AddShoppingCartButton button, long debounceTimeInMillis) {
        super(debounceTimeInMillis);
        this.button = button;
    }

    @Override
    public void onSafeClick(View v) {
        this.button.getPresenter().onButtonClick();
    }
}
