/*
 * Checks that the ids in StringIds, ViewIds and DrawableIds resolve in the Robolectric
 * application's resources to entries of the same name. It also checks that the string and the
 * drawable can actually be loaded.
 */
package com.torlanix

import app.res2.DrawableIds
import app.resources.StringIds
import app.resources.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The ids the code's holder classes give resolve to the aapt-built resources of the same name. */
@RunWith(RobolectricTestRunner::class)
class ResourceHoldersTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun holderIdsResolveToTheirResources() {
        assertEquals("OK", app.getString(StringIds.ok))
        // getResourceName gives package:type/name, so this ties the holder's field to the named
        // entry rather than to just any valid id.
        assertEquals("com.torlanix:string/ok", app.resources.getResourceName(StringIds.ok))
        assertEquals("com.torlanix:id/content_frame", app.resources.getResourceName(ViewIds.content_frame))
        assertEquals("com.torlanix:drawable/bg_default", app.resources.getResourceName(DrawableIds.bg_default))
        assertNotNull(app.getDrawable(DrawableIds.bg_default))
    }
}
