/*
 * Dialog click listener that synchronously commits dontShowAgain as true to the given preferences
 * editor; with a null editor the click writes nothing.
 */
package app.util2;

import android.content.DialogInterface;
import android.content.SharedPreferences;

public class DontShowAgainClickListener implements DialogInterface.OnClickListener {
	
	public final SharedPreferences.Editor editor;
	
	public DontShowAgainClickListener(SharedPreferences.Editor editor) {
		this.editor = editor;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		if (editor != null) {
			editor.putBoolean("dontShowAgain", true);
			editor.commit();
		}
	}

}
