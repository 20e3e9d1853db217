/*
 * Opens an email composer addressed to the given address, when invoked, by starting an
 * ACTION_SENDTO intent with a mailto URI.
 */
package deliverypayment.ui

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Invoking it sends email
 */
class SendEmailAction(
    private val context: Context
) : (String) -> Unit {
    override fun invoke(email: String) {
        context.startActivity(
            Intent(
                Intent.ACTION_SENDTO,
                Uri.fromParts("mailto", email, null)
            )
        )
    }
}
