/*
 * Collects a route destination's key, name, arguments and options, then turns them into a
 * RouteStored. applyEntry fills the builder from a LabeledItem by reflecting over its argument
 * class. That class's companion must declare a @JvmStatic fromBundle, and each constructor
 * parameter of a data class becomes a RouteArgument. build must run afterwards, since it reads
 * key, name, arguments and interceptors and throws when key or name is still null.
 */
package app.router.dsl

import android.os.Bundle
import app.annotation.Label
import com.torlanix.nineyirouter.airport.RouteType
import com.torlanix.nineyirouter.routeargs.RouteArgument
import kotlin.reflect.KClass
import kotlin.reflect.KFunction
import navigation.NavArgType
import navigation.NavigationArgs
import app.res2.ViewIds
import route.RouteStored
import sale.item.LabeledItem
import sale.item.SelectableItem

@Suppress("unused")
open class RouteDestinationBuilder(
    private val packageName: String,
    private val type: RouteType
) {
    var key: String? = null
    var name: String? = null
    var requestCode: Int = -1
    var enterAnimation: Int = -1

    val arguments = mutableListOf<RouteArgument>()
    var extras: Bundle = Bundle()

    /**
     * Copied into the stored route's parameterNames by build.
     */
    var interceptors = emptyList<String>()

    fun build(): RouteStored {

        // Only arguments with a default are asked to write it into extras; the rest leave the
        // bundle unchanged.
        arguments.forEach {
            // Fill in the bundle with the defined default value(s)
            if (it.isDefaultValuePresent) {
                it.putDefaultValue(extras, null)
            }
        }

        return RouteStored(
            this.key ?: throw IllegalArgumentException("destination should have a key"),
            this.type,
            this.name ?: throw IllegalArgumentException("destination should have a name"),
            ViewIds.routingExternal,
            null,
            enterAnimation,
            requestCode
        ).apply {
            // Arguments are added after construction, in the order applyEntry collected them.
            this@RouteDestinationBuilder.arguments.forEach {
                routeArguments.add(it)
            }
            interceptors.forEach {
                parameterNames.add(it)
            }
        }
    }

    /**
     * Same as applyEntry.
     */
    fun register(className: String, info: LabeledItem) {
        applyEntry(className, info)
    }

    /**
     * Each call appends to arguments without clearing it, so applying two entries to one builder
     * accumulates both argument sets.
     */
    fun applyEntry(name: String, item: LabeledItem) {

        key = item.key
        this.name = name

        /*
            Rule: for optional args with a default value, use "@Label".

            For example:

            data class PopulationScaleArgs(
                val samplingDay: Int,

                @Label("20") val scoreRate: Int,

                @Label("false") val isEligible: Boolean
            )
         */

        item.iconModel.let {
            // NavigationArgs skips the fromBundle checks and the constructor scan, so no arguments
            // are added for it.
            if (it == NavigationArgs::class) {
                //   we will not care `fromBundle` anyway
                return@let
            }

            val companion = it.nestedClasses.firstOrNull { it.isCompanion }
                ?: throw Exception(
                    "Can't find Companion in ${it.simpleName}, " +
                            "RouteArgs need to manually declare @JvmStatic \"fromBundle\" function in companion object"
                )

            val fromBundle =
                companion.members.filterIsInstance<KFunction<*>>().firstOrNull { it.name == "fromBundle" }
                    ?: throw Exception(
                        "RouteArgs need to manually implement " +
                                "\"fromBundle\" function in companion object"
                    )

            // The annotation is matched by its simple name, ignoring case, rather than by its
            // class.
            if (fromBundle.annotations.firstOrNull { "JvmStatic".equals(it.annotationClass.simpleName, true) } == null) {
                throw Exception(
                    "RouteArgs fromBundle function need to add @JvmStatic " +
                            "annotation, and need to return self"
                )
            }

            // Non-data classes pass the checks above but contribute no arguments.
            if (it.isData) {
                // Constructor KFunctions are named <init>, so this picks the first constructor
                // listed.
                val c = it.constructors.firstOrNull() {
                    c -> c.name.startsWith("<init>")
                }

                // Each constructor parameter becomes a route argument
                c?.apply {

                    this.parameters.map {

                        // A parameter without @Label gets a null default, which also sets the
                        // argument's has-default flag to false.
                        val labelValue = it.annotations.firstOrNull { it is Label } as Label?

                        RouteArgBuilder(packageName).apply {
                            this.name = it.name ?: throw Exception(
                                "args should have a name"
                            )

                            // A parameter typed by a type parameter has no KClass classifier and
                            // fails this cast.
                            val clazz = it.type.classifier as KClass<*>

                            this.typeName = NavArgType.fromClass(clazz.java).typeName()

                            this.nullable = it.type.isMarkedNullable
                            this.defaultValue = labelValue?.value
                        }.let {

                            // For example, @Label("20") val scoreRate: Int yields an argument
                            // named scoreRate that is not nullable, with default "20" and the
                            // has-default flag true.
                            arguments.add(
                                RouteArgument(
                                    it.typeName ?: throw Exception(
                                        "route args should have a type"
                                    ),
                                    it.packageName,
                                    it.nullable,
                                    it.defaultValue,
                                    it.defaultValue != null,
                                    it.name ?: throw Exception(
                                        "route args should have a name"
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }

        // Only a SelectableItem replaces the -1 defaults: isSelected goes to enterAnimation and
        // position goes to requestCode.
        if (item is SelectableItem) {
            this.enterAnimation = item.isSelected
            this.requestCode = item.position
        }

        // This replaces, rather than merges with, any interceptors set earlier in the DSL block.
        this.interceptors = item.labels

    }
}
