/*
 * The device's search manager (for the start, StartHost, and the tests; not part of the app):
 * Robolectric's own SearchManager knows no searchable activity (getSearchableInfo answers null), so
 * a SearchView never starts the search it is given. This one answers as Android does, with the
 * searchable settings that the manifest gives the activity (meta-data android.app.searchable).
 * Registered for every Robolectric run in src/test/resources/robolectric.properties.
 */
package com.torlanix.host

import android.app.SearchManager
import android.app.SearchableInfo
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.util.Xml
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.xmlpull.v1.XmlPullParser

@Implements(SearchManager::class)
class ManifestSearchManager {

    @Implementation
    protected fun getSearchableInfo(componentName: ComponentName?): SearchableInfo? {
        componentName ?: return null
        val context = RuntimeEnvironment.getApplication()
        val info = try {
            context.packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA)
        } catch (e: PackageManager.NameNotFoundException) {
            return null
        }
        val xmlId = info.metaData?.getInt("android.app.searchable") ?: 0
        if (xmlId == 0) return null
        val xml = context.resources.getXml(xmlId)
        while (xml.next() != XmlPullParser.END_DOCUMENT) {
            if (xml.eventType == XmlPullParser.START_TAG && xml.name == "searchable") {
                val constructor = SearchableInfo::class.java.getDeclaredConstructor(
                    Context::class.java, AttributeSet::class.java, ComponentName::class.java
                )
                constructor.isAccessible = true
                return constructor.newInstance(context, Xml.asAttributeSet(xml), componentName)
            }
        }
        return null
    }
}
