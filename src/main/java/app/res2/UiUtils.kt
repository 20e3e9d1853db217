/*
 * Groups static UI helpers callable from Java. One looks up a BinaryClass through a ClassFinder.
 * One recolors a snackbar's action, text and background from the app's color resources. One
 * prepares a WebView: it enables debugging when tracking is on, sets storage and password options,
 * removes named script bridges and chooses the session cookie SameSite mode.
 */
package app.res2

import android.webkit.WebView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import app.config.AppConfig
import loader.BinaryClass
import loader.ClassFinder
import naming.ClassId
import app.util2.CookieHelper

object UiUtils {

	@JvmStatic
	infix fun ClassFinder.findClassById(classId: ClassId): BinaryClass? {
		// Returns null when the finder has no result for the id. Otherwise it converts the found
		// result.
		return findClassResult(classId)?.toBinaryClass()
	}

	@JvmStatic
	fun applySnackbarColors(snackbar: Snackbar) {
		val actionTextColor = ContextCompat.getColor(
			snackbar.context,
			R.color.cms_color_regularBlue
		)
		val snackbarTextColor = ContextCompat.getColor(
			snackbar.context,
			R.color.cms_color_black
		)
		val snackbarBackgroundColor = ContextCompat.getColor(
			snackbar.context,
			R.color.cms_color_white
		)

		snackbar.setActionTextColor(actionTextColor)
		// The message view is found by its snackbar_text id. The !! throws if the snackbar layout
		// lacks it.
		snackbar.view.findViewById<TextView>(R.id.snackbar_text)!!
			.setTextColor(snackbarTextColor)
		snackbar.view.setBackgroundColor(snackbarBackgroundColor)
	}

	@JvmStatic
	fun setupWebView(view: WebView?, isSettingThirdPartyCookieEnable: Boolean?) {
		if (view == null) return

		// This is a static WebView switch, so it applies to every WebView in the process. It is
		// only ever turned on here.
		if (AppConfig.isTrackingOn) {
			WebView.setWebContentsDebuggingEnabled(true)
		}

		// 這邊採用明確關閉不使用的功能
		view.settings.apply {
			// enable html5 storage
			domStorageEnabled = true
			// The setter is deprecated, so the suppression keeps the build free of that warning.
			@Suppress("DEPRECATION")
			savePassword = false

			// 以下這些都被歸類到add javascript interface的安全性議題
			view.removeJavascriptInterface("searchBoxJavaBridge_")
			// These calls target the view itself, not its settings, even though they run inside
			// the settings block.
			view.removeJavascriptInterface("accessibility")
			view.removeJavascriptInterface("accessibilityTraversal")
		}

		// The flag must be non-null. True sets session cookies with SameSite None; false uses the
		// Empty variant.
		if (isSettingThirdPartyCookieEnable!!) {
			CookieHelper.setSessionCookies(
				view.context,
				CookieHelper.CookieSameSite.None
			)
		} else {
			CookieHelper.setSessionCookies(
				view.context,
				CookieHelper.CookieSameSite.Empty
			)
		}
	}
}
