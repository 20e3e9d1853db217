/*
 * Dialog click listener that shares plain text through an ACTION_SEND intent, started from an
 * activity carried in the request.
 */
package app.util2;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import java.util.Objects;

import app.holder.MelnoLorItem;
import app.holder.ValueHolder;

public class ShareClickListener implements DialogInterface.OnClickListener {

	public final MelnoLorItem shareRequest;

	public ShareClickListener(MelnoLorItem request) {
		this.shareRequest = request;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The request must hold the Activity in extra and, in data, a ValueHolder whose value is a
		// String. Other types throw ClassCastException, and null data throws NullPointerException.
		Activity activity = (Activity) shareRequest.extra;
		ValueHolder valueHolder = (ValueHolder) shareRequest.data;
		Objects.requireNonNull(valueHolder);
		String text = (String) valueHolder.value;

		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		intent.setType("text/plain");
		activity.startActivity(intent);
	}
}
