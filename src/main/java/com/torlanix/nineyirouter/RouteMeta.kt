/*
 * Describes one route (key, type, target class name, id, argument Bundle, interceptor names,
 * required arguments and optional parent info) and navigates by handing itself to the initialized
 * NyRouterEngine. Builder-style calls run a lambda on the shared extras RouteInfo and merge any
 * routeArgs it produces into args before dispatch. Dispatch errors, including an uninitialized
 * engine, are logged rather than thrown. Only the constructor fields travel through the Parcel;
 * extras, context, cachedId, requestCode and resultCode do not.
 */
package com.torlanix.nineyirouter

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import androidx.annotation.IdRes
import com.torlanix.nineyirouter.airport.RouteType
import com.torlanix.nineyirouter.exception.InitException
import com.torlanix.nineyirouter.routeargs.RouteArgument
import route.NyRouterEngine
import route.RouteCallback
import route.RouteInfo

data class RouteMeta(

    val key: String,

    val type: RouteType,

    val name: String,

    @param:IdRes val id: Int,

    val args: Bundle,

    val destInterceptors: List<String>,

    val argsRequired: List<RouteArgument>,

    val parentTransInfo: ParentRouteTransInfo?
) : Parcelable {

    /**
     * Not set in this class; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    var cachedId: Int? = null

    /** The same as [navigate]. */
    @JvmOverloads
    fun open(context: Context?, callback: RouteCallback? = null) = navigate(context, callback)

    @JvmOverloads
    fun navigate(context: Context?, callback: RouteCallback? = null) {
        // A detached screen has no context to navigate from; nothing is opened.
        context ?: return
        // Any exception from dispatch, including the InitException below, is caught and logged, so
        // navigation failures never reach the caller.
        try {
            if (NyRouterEngine.isInitialized) {
                NyRouterEngine.instance.dispatch(context, this, callback)
            } else {
                throw InitException("NyRouterCore::Init::Invoke init(context) first!")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("RouteMeta", "message = ${e.message}", e)
            Log.e("RouteMeta", "engine may not be started yet")
        }
    }

    /**
     * Get target class of route.
     */
    @Throws(ClassNotFoundException::class)
    fun getTargetClass(): Class<*> {
        // Works only if name is a fully qualified class name; otherwise ClassNotFoundException
        // propagates to the caller.
        return Class.forName(name)
    }

    /**
     * Is unknown origin
     */
    val isUnknown: Boolean
        get() = type == RouteType.UNKNOWN

    /**
     * Same as navigate.
     */
    @JvmOverloads
    fun start(context: Context?, callback: RouteCallback? = null) {
        navigate(context, callback)
    }

    /**
     * Same as navigate.
     */
    @JvmOverloads
    fun route(context: Context?, callback: RouteCallback? = null) {
        navigate(context, callback)
    }

    inline fun configureExtras(lambda: RouteInfo.() -> Unit): RouteMeta {
        // The lambda mutates the shared extras, so repeated calls build on each other. A non-null
        // routeArgs Bundle is merged into args and overwrites keys already present; a null
        // routeArgs leaves args unchanged.
        extras.apply(lambda).routeArgs?.let { args.putAll(it) }
        return this
    }

    /**
     * This and the next four builders all delegate to configureExtras and differ only in name.
     */
    fun withInfo(lambda: RouteInfo.() -> Unit): RouteMeta = configureExtras(lambda)

    fun addArgument(lambda: RouteInfo.() -> Unit): RouteMeta = configureExtras(lambda)

    fun configureArgs(lambda: RouteInfo.() -> Unit): RouteMeta = configureExtras(lambda)

    fun withConfig(lambda: RouteInfo.() -> Unit): RouteMeta = configureExtras(lambda)

    fun configure(lambda: RouteInfo.() -> Unit): RouteMeta = configureExtras(lambda)

    /**
     * Adds the Bundle that provider makes to the route's arguments.
     */
    fun withBundle(provider: () -> Bundle): RouteMeta = configureExtras { setRouteArgsProvider(provider) }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        // Stored by constant name and read back with valueOf, which throws if no RouteType
        // constant has that name.
        parcel.writeString(type.name)
        parcel.writeString(name)
        parcel.writeInt(id)
        parcel.writeBundle(args)
        parcel.writeStringList(destInterceptors)
        parcel.apply {
            // The count goes first so the reader knows how many RouteArgument records follow; each
            // record is written inline with no type marker.
            writeInt(argsRequired.size)
            for (item in argsRequired) {
                item.writeToParcel(parcel, flags)
            }
        }
        // A 0/1 marker tells createFromParcel whether a parent info record follows.
        if (parentTransInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parentTransInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RouteMeta> {
        override fun createFromParcel(parcel: Parcel): RouteMeta {
            // Fields are read in exactly the write order; one mismatch shifts every later field.
            return RouteMeta(
                parcel.readString()!!,
                RouteType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readBundle()!!,
                parcel.createStringArrayList()!!,
                parcel.let { parcel ->
                    val size = parcel.readInt()
                    // For example, a stored count of 2 reads two consecutive RouteArgument records
                    // into a list sized 2.
                    val list = ArrayList<RouteArgument>(size)
                    for (i in 0 until size) {
                        list.add(RouteArgument.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt() == 0) null else ParentRouteTransInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RouteMeta?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Declared outside the constructor, so it is neither parceled nor part of equals and hashCode;
     * a copy rebuilt from a Parcel starts with fresh extras.
     */
    val extras = RouteInfo()

    /**
     * Both codes start at -1 and are not parceled.
     */
    var requestCode = -1

    var resultCode = -1
}
