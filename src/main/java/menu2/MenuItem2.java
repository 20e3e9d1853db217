/*
 * Menu entry that exposes an id, label text, a drawable resource icon and a background drawable.
 */
package menu2;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;

public interface MenuItem2 {
	public int getId();
	
	public String getText();

	public @DrawableRes int getIcon();
	
	public Drawable getBackground();
}
