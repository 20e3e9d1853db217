/*
 * Handles a tap on a customer-service row by picking an intent from the action type and starting
 * it from the holder's context. The value string carries the target: a web URL, an e-mail address,
 * a LINE id, a WhatsApp link or a phone number. The e-mail branch swallows a missing handler. The
 * dial branch checks for a handler first and shows a toast when none exists. The second
 * constructor takes the same arguments with holder first.
 */
package app.customservice

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.core.net.toUri
import app.deeplink.apps.DeepLinkApp
import app.download.PackageUtils
import app.res.StringResources
import callero.Router

class CustomServiceClickListener(
    private val value: String,
    private val holder: CustomServiceViewHolder,
    private val actionType: Int
) : View.OnClickListener {

    constructor(holder: CustomServiceViewHolder, value: String, actionType: Int) : this(value, holder, actionType)

    override fun onClick(view: View) {
        // Action types: 0 WhatsApp, 1 e-mail, 2 web link, 3 LINE, any other a phone call
        when (actionType) {
            2 -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(value))
                holder.context.startActivity(intent)
            }

            1 -> {
                // The mailto URI with ACTION_SENDTO limits the handlers to mail apps.
                val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", value, null))
                try {
                    holder.context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No app on the device handles mail links.
                }
            }

            3 -> {
                // The LINE id in value is appended to a fixed LINE web address and opened as a
                // view intent.
                val uri = "http://line.naver.jp/ti/p/$value"
                val context = holder.context
                if (uri.isNotEmpty()) {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
                }
            }

            0 -> {
                val currentPackageName = DeepLinkApp.WhatsApp.packageName
                // If WhatsApp is not installed, this routes to its store details page instead of
                // the value link, passing the new-task flag and the view action to the router.
                Router.buildRoute(
                    if (!PackageUtils.isPackageInstalled(holder.context, currentPackageName)) {
                        "market://details?id=$currentPackageName"
                    } else {
                        value
                    },
                    Intent.FLAG_ACTIVITY_NEW_TASK,
                    0,
                    Intent.ACTION_VIEW,
                    null
                )
                    .start(holder.context, null)
            }

            else -> {
                val context = holder.context
                val callIntent = Intent(Intent.ACTION_DIAL)
                // A value that already contains tel: is used as is; otherwise the prefix is added,
                // so 0212345678 becomes tel:0212345678.
                callIntent.data = if (value.toString().contains("tel:")) {
                    value.toUri()
                } else {
                    "tel:$value".toUri()
                }
                // The dial activity is resolved first, so a device with no dialer gets a long
                // toast instead of the exception startActivity would throw.
                if (context.packageManager.resolveActivity(callIntent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    context.startActivity(callIntent)
                } else {
                    Toast.makeText(
                        context.applicationContext,
                        context.getString(StringResources.no_dialing_function_message),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }
}
