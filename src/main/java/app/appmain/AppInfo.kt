/*
 * Immutable value pairing an app's package name with a non-Google-Play flag.
 */
package app.appmain

data class AppInfo(val packageName: String, val isNonGooglePlay: Boolean)
