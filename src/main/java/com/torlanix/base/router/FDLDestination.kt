/*
 * Resolves a Firebase Dynamic Link taken from its navigation args and passes the result to
 * DynamicLinkHandler, with this destination and the caller's context. Failures go to
 * NoOpFailureListener.
 */
package com.torlanix.base.router

import android.content.Context
import android.net.Uri
import app.routing.DynamicLinkHandler
import app.routing.NoOpFailureListener
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.torlanix.nineyirouter.routeargs.argsgen.FDLDestinationArgs
import route.Destination

class FDLDestination : Destination() {

    /**
     * The args are read through value only when navigate runs.
     */
    private val argsLazy = navArgs<FDLDestinationArgs>()

    override fun navigate(context: Context) {
        // The lookup is asynchronous, so navigate returns before the link is handled.
        FirebaseDynamicLinks.getInstance().getDynamicLink(Uri.parse(argsLazy.value.fdl))
            .addOnSuccessListener(
                DynamicLinkHandler(
                    destination = this,
                    context = context,
                )
            )
            .addOnFailureListener(NoOpFailureListener)
    }
}
