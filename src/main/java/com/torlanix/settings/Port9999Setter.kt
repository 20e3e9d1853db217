/*
 * An ActivityBuilder extension lambda that sets the builder's port to 9999.
 */
package com.torlanix.settings

import navigation.ActivityBuilder

val Port9999Setter: ActivityBuilder.() -> Unit = {
    port = 9999
}
