/*
 * Route destination that opens an external target. It builds an implicit intent from its lazily
 * loaded arguments (action, optional flags, data URL) and starts it from the given context.
 */
package com.torlanix.nineyirouter

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.torlanix.nineyirouter.routeargs.argsgen.ExternalDestinationArgs
import navigation.LazyFragmentArgs
import route.ArgsReference
import route.RouteDestination

class ExternalDestination : RouteDestination() {

    val argsDelegate = LazyFragmentArgs(ExternalDestinationArgs::class, ArgsReference(this))
    val args: ExternalDestinationArgs by argsDelegate

    override fun navigate(context: Context) {
            val  intent = Intent(args.action).apply {
        // A value of 0 means no flags were given, so the intent keeps its default flags.
        if (args.flags != 0) {
            flags = args.flags
        }
        data = Uri.parse(args.dataUrl)
    }
        context.startActivity(intent)
    }
}
