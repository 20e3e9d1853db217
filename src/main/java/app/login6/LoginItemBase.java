/*
 * The constructor calls getLabelResId before any subclass fields are initialised, so overrides
 * must return a fixed id; the resolved string is cached for getText.
 */
package app.login6;

import android.content.Context;

import androidx.annotation.StringRes;
import menu2.MenuItem2;

public abstract class LoginItemBase implements MenuItem2 {

    public final Context context;

    public final String text;

    public LoginItemBase(Context context) {
        this.context = context;
        this.text = context.getString(getLabelResId());
    }

    @Override
    public String getText() {
        return text;
    }

    @StringRes
    public abstract int getLabelResId();
}
