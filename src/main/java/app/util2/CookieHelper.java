/*
 * Builds cookie strings from stored auth values, the configured base URL and the shop language and
 * currency settings, and writes them into the WebView CookieManager. setSessionCookies sends uAUTH
 * and AUTH, when stored, and appVer through setCookieForDomains, which repeats each cookie for
 * every configured host. buildCookieHeader produces the same set as one header string, which
 * refreshCookieString caches in cookieString.
 */
package app.util2;

import android.content.Context;
import android.webkit.CookieManager;

import java.net.HttpCookie;
import java.util.Calendar;
import java.util.GregorianCalendar;

import app.config.AppConfig;
import app.prefs.CookieStore;
import app.resource2.AppContext;
import app.settings.ShopLanguageSettings;
import environment.AppEnvironment;

public class CookieHelper {
	/**
	 * Holds the last header built by refreshCookieString, and stays empty until that runs.
	 */
	public static String cookieString = "";

	public enum CookieSameSite {
		// SameSite=Strict
		Strict,
		// SameSite=Lax
		Lax,
		// SameSite=None; Secure
		None,
		// Default value
		Empty
	}

	/**
	 * The SameSite text goes after the HttpCookie string form: None also adds Secure, and Empty
	 * adds nothing; for example, Lax appends "; SameSite=Lax". A null sameSite throws
	 * NullPointerException at the switch.
	 */
	public static String buildCookieString(final String name, final String value, final String domain, final String path, CookieSameSite sameSite) {
		HttpCookie httpCookie = new HttpCookie(name, value);
		httpCookie.setVersion(0);
		httpCookie.setDomain(domain);
		httpCookie.setPath(path);
		String cookieStr = httpCookie.toString();

		StringBuilder stringBuilder = new StringBuilder();
		switch (sameSite) {
			case Strict:
				stringBuilder.append(cookieStr)
						.append("; SameSite=Strict");
				break;
			case Lax:
				stringBuilder.append(cookieStr)
						.append("; SameSite=Lax");
				break;
			case None:
				stringBuilder.append(cookieStr)
						.append("; SameSite=None; Secure");
				break;
			default:
				stringBuilder.append(cookieStr);
				break;
		}

		return stringBuilder.toString();
	}

	/**
	 * Each pair ends in a semicolon with no space; with no auth stored the result is appVer=<base
	 * url>;lang=<language>;currency=<currency>;.
	 */
	public static String buildCookieHeader(Context context) {
		StringBuilder builder = new StringBuilder();
		String uAuthValue = getAuthCookie(context);
		if (uAuthValue != null) {
			builder.append("uAUTH").append("=").append(uAuthValue).append(";");
		}

		String authValue = CookieStore.getInstance(context).getAuthCookie();
		if (authValue != null) {
			builder.append("AUTH").append("=").append(authValue).append(";");
		}

		String appVer = AppConfig.INSTANCE.getBaseUrl();
		builder.append("appVer").append("=").append(appVer).append(";");

		String langValue = new ShopLanguageSettings(context).getSwitchLanguage2();
		builder.append("lang").append("=").append(langValue).append(";");

		String currencyValue = new ShopLanguageSettings(context).getSwitchCurrency2();
		builder.append("currency").append("=").append(currencyValue).append(";");

		return builder.toString();
	}

	/**
	 * The value starts at '=', so a cookie name must come before it; the expiry is one year before
	 * now, written by Date.toString.
	 */
	public static String expiredCookieString() {
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.add(Calendar.YEAR, -1);
		return "=; expires=" + calendar.getTime().toString();
	}

	/**
	 * uAUTH is read straight from the CookieStore preferences, whereas AUTH comes from
	 * CookieStore.getAuthCookie; null means none is stored.
	 */
	public static String getAuthCookie(Context context) {
		CookieStore cookieStore = CookieStore.getInstance(context);
		return cookieStore.prefs.getString("com.torlanix.cookie.uauth", null);
	}

	public static boolean hasAuthCookie(Context context) {
		return getAuthCookie(context) != null;
	}

	public static void setSessionCookies(Context context, CookieSameSite sameSite) {
		String uAuthValue = getAuthCookie(context);
		if (uAuthValue != null) {
			setCookieForDomains("uAUTH", uAuthValue, sameSite);
		}

		String authValue = CookieStore.getInstance(context).getAuthCookie();
		if (authValue != null) {
			setCookieForDomains("AUTH", authValue, sameSite);
		}

		String appBaseUrl = AppConfig.INSTANCE.getBaseUrl();
		// appVer never gets a SameSite attribute, whatever sameSite was passed.
		setCookieForDomains("appVer", appBaseUrl, CookieSameSite.Empty);
	}

	public static void setCookie(String url, String key, String value, String domain, String path) {
		setCookieWithAttributes(url, key, value, domain, path, CookieSameSite.Empty);
	}

	/**
	 * Writes three cookies for one URL, domain and path: the requested one with sameSite, then
	 * lang and currency without it, so every call also refreshes those two.
	 */
	public static void setCookieWithAttributes(final String url, final String key, final String value, final String domain, final String path, CookieSameSite sameSite) {
		AppContext instance = AppContext.getInstance();
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setCookie(url, buildCookieString(key, value, domain, path, sameSite));

		String langValue = new ShopLanguageSettings(instance.getContext()).getSwitchLanguage2();
		cookieManager.setCookie(url, buildCookieString("lang", langValue, domain, path, CookieSameSite.Empty));

		String currencyValue = new ShopLanguageSettings(instance.getContext()).getSwitchCurrency2();
		cookieManager.setCookie(url, buildCookieString("currency", currencyValue, domain, path, CookieSameSite.Empty));
	}

	/**
	 * Always targets the app and web servers, and targets the shop domain and site key only when
	 * they are non-empty, using each of those two values as both URL and domain. One call can
	 * therefore make up to twelve CookieManager writes.
	 */
	public static void setCookieForDomains(final String key, final String value, CookieSameSite sameSite) {
		String url = AppEnvironment.getAppServerUrl();
		setCookieWithAttributes(url, key, value, AppConfig.INSTANCE.getAppServer2(), "/", sameSite);
		setCookieWithAttributes(AppEnvironment.getWebServerUrl(), key, value, AppConfig.INSTANCE.getWebServer2(), "/", sameSite);
		if (!AppConfig.INSTANCE.getShopDomain().isEmpty()) {
			setCookieWithAttributes(AppConfig.INSTANCE.getShopDomain(), key, value, AppConfig.INSTANCE.getShopDomain(), "/", sameSite);
		}
		if (!AppConfig.INSTANCE.getSiteKey().isEmpty()) {
			setCookieWithAttributes(AppConfig.INSTANCE.getSiteKey(), key, value, AppConfig.INSTANCE.getSiteKey(), "/", sameSite);
		}
	}

	public static void refreshCookieString(Context context) {
		cookieString = buildCookieHeader(context);
	}
}
