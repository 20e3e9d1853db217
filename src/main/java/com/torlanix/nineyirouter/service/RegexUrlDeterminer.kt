/*
 * Resolves a String target to RouteMeta by lowercasing it with the root locale and handing it to
 * the rules in list order; matches accepts every target, so no matching rule, or an empty list,
 * gives null.
 */
package com.torlanix.nineyirouter.service

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import route.RouteRule
import app.route2.RouteMatcher
import java.util.Locale
import kotlin.reflect.KClass

class RegexUrlDeterminer() : RouteMatcher<String>() {
  val rules = mutableListOf<RouteRule>()

  override fun buildRouteMeta(
    target: String,
    context: Context
  ): RouteMeta? {
    val path = target.lowercase(Locale.ROOT)
    // The first non-null result wins, so earlier rules take precedence.
    for (rule in rules) {
      val routeMeta = rule.parseRoute2(path, context)
      if (routeMeta != null) {
        return routeMeta
      }
    }
    return null
  }

  override fun matches(target: String): Boolean = true

  override val targetType: KClass<*>
    get() = String::class
}
