/*
 * Stateless Boolean ValueCallback that discards every result; the single instance can be shared.
 */
package app.util2;

import android.webkit.ValueCallback;

public final class IgnoreResultCallback implements ValueCallback<Boolean> {

	public static final IgnoreResultCallback instance = new IgnoreResultCallback();

	@Override
	public final void onReceiveValue(Boolean value) {
	}
}
