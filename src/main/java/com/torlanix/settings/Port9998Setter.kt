/*
 * An ActivityBuilder extension lambda that sets the builder's port to 9998.
 */
package com.torlanix.settings

import navigation.ActivityBuilder

val Port9998Setter: ActivityBuilder.() -> Unit = {
    port = 9998
}
