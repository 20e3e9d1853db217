package app.util.ext

import environment.AppEnvironment

/**
 * The address of the page this value (a path or an id on the web server) opens, as analytics logs
 * it for a tap.
 */
fun String.toItemValue(): String = AppEnvironment.toAbsoluteUrl(this)
