package app.util.ext

import environment.AppEnvironment

/**
 * The review page of the sale page with this id, as analytics logs the link of a tap on the
 * reviews.
 */
fun String.toItemValue(): String = AppEnvironment.buildReviewUrl(this)
