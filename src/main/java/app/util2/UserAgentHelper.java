/*
 * Builds a browser-style user agent string from the Android release, default locale, device model,
 * build id, package name and configured base URL.
 */
package app.util2;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

import app.config.AppConfig;

public final class UserAgentHelper {

	public static String userAgent;

	public static String buildUserAgent(Context context) {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("Mozilla/5.0 (Linux; U; Android ");
		stringBuilder.append(Build.VERSION.RELEASE);
		stringBuilder.append("; ");
		stringBuilder.append(Locale.getDefault().toString());

		// Model and build id are appended only when non-empty, giving for example Mozilla/5.0
		// (Linux; U; Android <release>; en_US; <model> Build/<id>) <package>/<base url>.
		String model = Build.MODEL;
		if (!TextUtils.isEmpty(model)) {
			stringBuilder.append("; ");
			stringBuilder.append(model);
		}
		String buildId = Build.ID;
		if (!TextUtils.isEmpty(buildId)) {
			stringBuilder.append(" Build/");
			stringBuilder.append(buildId);
		}
		stringBuilder.append(") ");
		stringBuilder.append(context.getPackageName());
		stringBuilder.append("/");
		stringBuilder.append(AppConfig.INSTANCE.getBaseUrl());

		return stringBuilder.toString();
    }
}
