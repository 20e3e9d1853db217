/*
 * Builds the declaration text as a spannable with clickable links. Currency amounts are first
 * rewritten by MatchFormatter. URLs then get spans that open a web view through OpenUrlAction, and
 * email addresses get spans that start a mailto intent through SendEmailAction. Both kinds of span
 * use LinkPaintUpdater for their blue, non-underlined look.
 */
package deliverypayment.ui

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet

import androidx.compose.runtime.internal.StabilityInferred

import app.text.spans.CallbackClickableSpan
import app.text.spans.StringClickAction
import app.text.spans.StringClickHandler
import app.text.spans.emailPattern
import app.text.spans.urlPattern

import pricing.MatchFormatter

/**
 * Display expandable text view with linkified string formatted before
 */
@StabilityInferred(parameters = 0)
class LinkifiedDeclarationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : PaymentExpandableView(context, null, defStyleAttr) {
    companion object {
        @JvmStatic
        fun buildLinkifiedText(
            context: Context,
            declaration: String,
        ): SpannableStringBuilder = SpannableString(
            if (declaration.isNotEmpty()) {
                // A failing amount rewrite turns the whole declaration into empty text, which then
                // yields an empty builder.
                try {
                    Regex("(NT\\$|RM|HK\\$)( ?[\\d,.]*[\\d])").replace(declaration, MatchFormatter)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            } else {
                ""
            }
        ).run {
            // action to set the paint style for clickable spans
            val linkPaintUpdater = LinkPaintUpdater(context)

            val builder = SpannableStringBuilder()

            val userActionOpenUrl = OpenUrlAction(context)
            // url linkification, failures are ignored
            try {
                // Spans are set on the receiver SpannableString while scanning it. A URL match
                // that is itself a whole email address is skipped here, so the email pass below is
                // the one that links it.
                urlPattern.matcher(this).run {
                    while (find()) {
                        val start = start()
                        val end = end()
                        val url = subSequence(start, end).toString()
                        if (!emailPattern.matcher(url).matches()) {
                            setSpan(
                                CallbackClickableSpan(
                                    StringClickHandler(
                                        userActionOpenUrl,
                                        url
                                    ),
                                    linkPaintUpdater
                                ),
                                start,
                                end,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
            } catch (e: Exception) {
            }

            // email linkification, failures are ignored
            val userActionSendEmail = SendEmailAction(context)
            try {
                // Each email match gets its own span, using the same paint updater as the URL
                // links. An exception in either pass ends only that pass, keeping the spans
                // already set.
                emailPattern.matcher(this).run {
                    while (find()) {
                        val start = start()
                        val end = end()
                        val email = subSequence(start, end).toString()
                        setSpan(
                            CallbackClickableSpan(
                                StringClickAction(
                                    userActionSendEmail,
                                    email
                                ),
                                linkPaintUpdater
                            ),
                            start,
                            end,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            } catch (e: Exception) {
            }
            // Appending the spanned string copies its spans into the builder, so the returned
            // builder carries every link set above.
            builder.append(this)
            builder
        }
    }
}
