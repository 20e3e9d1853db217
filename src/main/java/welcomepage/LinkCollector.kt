/*
 * Adds three separate async tasks that fill the view model's uri, source and pageUrl fields. Each
 * task writes its own field.
 */
package welcomepage

import android.content.Intent
import app.download.AsyncCollector
import app.download.isAppsUrl
import com.facebook.applinks.AppLinkData
import gcm.DynamicLinkParser as LinkParams
import applink.AppLinkCallback
import applink.AppLinkManager
import kotlin.coroutines.suspendCoroutine

class LinkCollector(
    private val viewModel: WelcomePageViewModel,
    private val intent: Intent?,
    private val linkUseCase: LinkParams?
) : (AsyncCollector<Any?>) -> Unit {

    override fun invoke(it: AsyncCollector<Any?>) = with(it) {

        async {
            val repo = viewModel.repo
            // The task suspends until UriCallback resumes it from the deferred app link fetch.
            viewModel.uri = suspendCoroutine { callback ->
                AppLinkManager.getInstance().dispatcher.let { dispatcher ->
                    AppLinkData.fetchDeferredAppLinkData(repo.context,
                     AppLinkCallback(dispatcher, UriCallback(callback)))
                }
            }
        }

        async {
            // source is set only when the intent's data string passes isAppsUrl.
            if (intent?.data?.toString().isAppsUrl) {
                viewModel.source = intent?.data?.toString()
            }
        }

        async {
            // With a null parser, pageUrl becomes null.
            viewModel.pageUrl = linkUseCase?.parse(intent)
        }
    }
}
