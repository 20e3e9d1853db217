/*
 * Base RouteMatcher for String targets that fixes targetType to String.
 */
package com.torlanix.nineyirouter.service

import app.route2.RouteMatcher
import kotlin.reflect.KClass

abstract class UrlDeterminer : RouteMatcher<String>() {
  override val targetType: KClass<*>
    get() = String::class
}
