/*
 * Dialog click listener that synchronously commits launchCount as 0 to the given preferences
 * editor; with a null editor the click writes nothing.
 */
package app.util2;

import android.content.DialogInterface;
import android.content.SharedPreferences;

public class ResetLaunchCountClickListener implements DialogInterface.OnClickListener {
	
	public final SharedPreferences.Editor editor;
	
	public ResetLaunchCountClickListener(SharedPreferences.Editor editor) {
		this.editor = editor;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		if (editor != null) {
			editor.putLong("launchCount", 0);
			editor.commit();
		}
	}

}
