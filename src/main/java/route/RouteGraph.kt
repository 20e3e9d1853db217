/*
 * Parses a route graph xml resource into RouteStored entries and live global interceptors, kept in
 * two public lists. parse walks the pull-parser events and tracks the route whose tag is open, so
 * nested argument and interceptor tags attach to it. readRoute and readArgument turn single tags
 * into objects. parse returns the graph itself for chaining.
 */
package route

import android.content.Context
import android.content.res.XmlResourceParser
import androidx.annotation.XmlRes
import com.torlanix.nineyirouter.airport.RouteType
import com.torlanix.nineyirouter.interceptor.GlobalInterceptor
import com.torlanix.nineyirouter.routeargs.RouteArgument
import org.xmlpull.v1.XmlPullParser

/**
 * Reads a route graph xml resource (res/xml/routing_*.xml):
 *
 * ```
 * <routes>
 *     <interceptor name="GlobalInterceptorClass" />
 *     <route key="@string/x" type="activity|fragment|destination" destination="TargetClass">
 *         <argument name="tab" argType="string" nullable="true" />
 *         <argument name="count" argType="integer" defaultValue="0" />
 *         <interceptor name="RouteInterceptorClass" />
 *     </route>
 * </routes>
 * ```
 *
 * key may be a string resource or literal text; a top-level interceptor is a GlobalInterceptor. A
 * nullable argument without a default defaults to null.
 */
internal class RouteGraph(private val context: Context, @XmlRes private val graphRes: Int) {

    /**
     * Only parse fills this, one entry per closed route tag; it is never cleared, so a second
     * parse call appends the same routes again.
     */
    val routes = mutableListOf<RouteStored>()
    val globalInterceptors = mutableListOf<GlobalInterceptor>()

    fun parse(): RouteGraph {
        val parser = context.resources.getXml(graphRes)
        try {
            // The route whose start tag has been read but not its end tag; null outside any route,
            // which decides where argument and interceptor tags go.
            var current: RouteStored? = null
            var event = parser.next()
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    when (parser.name) {
                        "route" -> current = readRoute(parser)
                        "argument" -> current?.routeArguments?.add(readArgument(parser))
                        "interceptor" -> {
                            // A missing name attribute throws IllegalArgumentException.
                            val name = requireNotNull(parser.getAttributeValue(null, "name"))
                            // Outside a route the class is created now with its no-argument
                            // constructor and must be a GlobalInterceptor or the cast throws;
                            // inside a route only the class name is kept.
                            if (current == null) {
                                globalInterceptors.add(Class.forName(name).newInstance() as GlobalInterceptor)
                            } else {
                                current.parameterNames.add(name)
                            }
                        }
                    }
                } else if (event == XmlPullParser.END_TAG && parser.name == "route") {
                    // Adding at the end tag means every nested argument and interceptor is already
                    // attached.
                    current?.let { routes.add(it) }
                    current = null
                }
                event = parser.next()
            }
        } finally {
            // Runs even when a tag throws, so the parser is always released.
            parser.close()
        }
        return this
    }

    private fun readRoute(parser: XmlResourceParser): RouteStored {
        // 0 means key is literal text rather than a string resource, so the raw attribute is read
        // instead.
        val keyRes = parser.getAttributeResourceValue(null, "key", 0)
        val key = if (keyRes != 0) context.getString(keyRes) else parser.getAttributeValue(null, "key")
        // A missing or unrecognised type becomes UNKNOWN rather than failing.
        val type = when (parser.getAttributeValue(null, "type")) {
            "activity" -> RouteType.ACTIVITY
            "fragment" -> RouteType.FRAGMENT
            "destination" -> RouteType.DESTINATION
            else -> RouteType.UNKNOWN
        }
        // A missing destination throws; a missing id attribute gives 0, and flags are left null.
        return RouteStored(
            requireNotNull(key) { "route without key in ${context.resources.getResourceName(graphRes)}" },
            type,
            requireNotNull(parser.getAttributeValue(null, "destination")),
            parser.getAttributeResourceValue(null, "id", 0),
            null
        )
    }
    private fun readArgument(parser: XmlResourceParser): RouteArgument {
        // For example, defaultValue="0" without nullable still yields true for the fifth value,
        // while neither attribute yields false.
        val defaultValue = parser.getAttributeValue(null, "defaultValue")
        val nullable = parser.getAttributeBooleanValue(null, "nullable", false)
        // A nullable argument without a default defaults to null.
        return RouteArgument(
            parser.getAttributeValue(null, "argType") ?: "string",
            context.packageName,
            nullable,
            defaultValue,
            defaultValue != null || nullable,
            requireNotNull(parser.getAttributeValue(null, "name"))
        )
    }

}
