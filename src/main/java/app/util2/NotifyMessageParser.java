/*
 * Turns message extras from a Bundle into a NotifyMessage, and tests whether a URL path is a ref
 * link. Missing extras become empty strings, and cbd is parsed as JSON into a string map.
 */
package app.util2;

import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.torlanix.data.model.NotifyMessage;

import java.net.URI;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.config.AppConfig;
import app.order.NotifyTargetCode;
import app.order.NotifyTargetType;
import environment.AppEnvironment;

public class NotifyMessageParser {

	public static NotifyMessage parseNotifyMessage(Bundle bundle) {
		String targetType = bundle.getString("o", "");
		String customField1 = bundle.getString("c", "");
		String traceFR = bundle.getString("r", "");
		String cbd = bundle.getString("cbd", "");
		String message = bundle.getString("message", "");
		String title = bundle.getString("t", "");

		// convert bundle data to NotifyMessage data
		NotifyMessage parsedMessage = new NotifyMessage();
		// The type is lowercased and then compared exactly with NotifyTargetCode names; an unknown
		// type leaves TargetTypeCode and TargetType unset.
		if (targetType != null && !targetType.isEmpty()) {
			boolean isSupported = false;
			String lowerCaseTargetType = targetType.toLowerCase();
			for (NotifyTargetCode code : NotifyTargetCode.values()) {
				if (code.name().equals(lowerCaseTargetType)) {
					isSupported = true;
					break;
				}
			}

			if (isSupported) {
				parsedMessage.TargetTypeCode = lowerCaseTargetType;
				// Both enums must declare their constants in the same order, because the ordinal
				// of one picks the constant of the other.
				NotifyTargetType notifyTargetType = NotifyTargetType.values()[NotifyTargetCode.valueOf(lowerCaseTargetType).ordinal()];
				parsedMessage.TargetType = notifyTargetType.toString();
			}
		}
		parsedMessage.CustomField1 = customField1;
		parsedMessage.TraceFR = traceFR;
		parsedMessage.Content = message;
		parsedMessage.Title = title;
		// An empty cbd yields a null map from Gson.
		parsedMessage.Cbd = AppEnvironment.gson.fromJson(cbd, new TypeToken<HashMap<String, String>>(){}.getType());

		return parsedMessage;
	}

	/**
	 * The path must be /ref/ in any letter case, then the configured max count if isWithShopId is
	 * set or any digits if not, then nothing, a slash, or a slash and non-space text. For example,
	 * /Ref/123/x matches without shop id and /ref/abc does not. An unparseable URL gives false.
	 */
	public static boolean isRefUrl(String url, boolean isWithShopId) {
		URI uri;
		try {
			uri = URI.create(url);
		} catch (IllegalArgumentException e) {
			return false;
		}

		if (uri == null || uri.getPath() == null) {
			return false;
		}

		String source = uri.getPath();
		Pattern pattern;
		if (isWithShopId) {
			pattern = Pattern
					.compile(new StringBuilder()
							.append("/[Rr][Ee][Ff]/")
							.append(AppConfig.INSTANCE.getMaxCount())
							.append("(/|/\\S*|)")
							.toString());
		} else {
			pattern = Pattern.compile("/[Rr][Ee][Ff]/\\d+(/|/\\S*|)");
		}

		Matcher match = pattern.matcher(source);
		return match.matches();
	}
}
