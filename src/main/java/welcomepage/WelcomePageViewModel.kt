/*
 * Runs the welcome screen's startup fetch. It checks the app's online status and stores the
 * fetched settings. It then starts loader tasks, each handed this view model, and waits for them
 * in groups with different failure rules. The loadCampaigns and loadAds deferreds go through
 * breakWhenFail. The loadSplashPages, loadBanners, loadPromotions and loadAnnouncements deferreds
 * go through hintWhenFail, which turns failed Results into queued messages. The remaining groups
 * are awaited plainly. Outcomes leave only through LiveData: finished on success, and state for a
 * queued message or for an ErrorState that ended the fetch.
 */
package welcomepage

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.coroutines.SupervisorJobs
import app.helpers.ApiRepository
import app.config.AppConfig
import app.customui.CustomUIRepo
import app.customui.CustomUIUseCase
import app.observers.MutableLiveEvent
import app.res2.ActivityHolder
import app.res2.DismissActivityClickListener
import app.resources.StringIds
import coupon.ticket.store.ErrorHandler
import gcm.DynamicLinkParser as LinkParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitAll
import java.util.concurrent.CancellationException
import app.errorcode2.EventQueue
import app.errorcode2.UiState

class WelcomePageViewModel constructor(
    val repo: WelcomePageRepoV2,
    val customUIUseCase: CustomUIUseCase
) :
    ViewModel() {

    /**
     * The deferred app link, the apps link and the dynamic or push page URL this start was given
     * (set by LinkCollector); the launcher opens the first one present.
     */
    var uri: Uri? = null
    var source: String? = null
    var pageUrl: String? = null
    private var launchedTasks: Job? = null

    /**
     * Fires once a fetch completes without an offline stop or a thrown failure.
     */
    private val _finished = MutableLiveEvent<Unit>()
    val finished: LiveData<Unit> = _finished
    /**
     * Carries either the first queued ErrorMessage of a fetch or an ErrorState for a failure that
     * ended it.
     */
    private val _state = MutableLiveEvent<UiState>()

    /**
     * Gets one ErrorMessage per hintWhenFail group that had a failed Result. Only the first is
     * posted, then the list is cleared.
     */
    private val errors = mutableListOf<UiState.ErrorMessage>()

    val state: LiveData<UiState> = _state

    val pendingEvents = EventQueue()

    /**
     * Is an extension on the caller's CoroutineScope, which the load helpers use as their receiver
     * to start loaders. The steps run in a fixed order: status check, settings, splash pages
     * awaited alone, then the other loaders started together and awaited in three groups.
     */
    suspend fun CoroutineScope.fetchData(
        doNotShowApiException: Boolean,
        repository: ApiRepository?,
        linkParams: LinkParams?,
        intent: Intent?,
        activityHolder: ActivityHolder
    ) {

        runCatching {
            val appNotificationData = repo.fetchAppState()
            // Any status other than the exact string online shows a dialog that cannot be
            // cancelled. Its button uses DismissActivityClickListener, and fetchData returns
            // without posting finished or state.
            if (appNotificationData.Status != "online") {
                val message = appNotificationData.OfflineMessage
                AlertDialog.Builder(activityHolder.activity)
                    .setMessage(message)
                    .setPositiveButton(StringIds.ok, DismissActivityClickListener(activityHolder))
                    .setTitle(StringIds.notice)
                    .setCancelable(false)
                    .show()
                return
            }

            // Settings are fetched and written to shared preferences before any loader is started.
            val appProfile = repo.fetchAppSettings()
            repo.updateSharedPreferences(appProfile)

            // Splash pages are awaited on their own before any other loader starts. A failed
            // Result here only adds a message.
            loadSplashPages().hintWhenFail()

            val fetchBanners: List<Deferred<Result<Any?>>> = loadBanners()
            val menuDataFetching = loadMenus(repository)
            val pathLinkFetching: List<Deferred<Result<Any?>>> = loadCampaigns()
            val loginCheckFetching = loadPromotions()
            val announcementsFetching: List<Deferred<Result<Any?>>> = loadAnnouncements()
            val adFetching: List<Deferred<Result<Any?>>> = loadAds()

            val callDeepLinkFetching = loadIntentLinks(linkParams, intent)
            val sidebarFetching: List<Deferred<Result<Any?>>> = loadSidebars()
            val customUiConfigFetching: List<Deferred<Result<Any?>>> = loadPopups()

            // Awaited first. If a deferred here completes exceptionally, the later groups are
            // never awaited and the failure goes to onFailure. Failed Results returned by these
            // deferreds do not throw and are not inspected.
            breakWhenFail(pathLinkFetching + adFetching)

            (fetchBanners + loginCheckFetching + announcementsFetching)
                .hintWhenFail()

            (menuDataFetching + callDeepLinkFetching + sidebarFetching + customUiConfigFetching)
                .awaitAll()

            // Example: if loadSplashPages and loadBanners both yield a failed Result, errors holds
            // two messages. Only the splash one, added first, is posted. Clearing keeps it from
            // carrying into the next fetch.
            if (errors.isNotEmpty()) {
                _state.postValue(errors[0])
                errors.clear()
            }
            _finished.postValue(Unit)
        }.onFailure { throwable: Throwable ->
            if (!doNotShowApiException) {
                // The global handler is skipped when doNotShowApiException is true, but the state
                // below is still posted.
                ErrorHandler.handleError(throwable)
            }
            // A cancellation caught by runCatching is not posted as an ErrorState.
            if (throwable !is CancellationException) {
                _state.postValue(UiState.ErrorState(throwable))
            }

        }

    }

    private fun CoroutineScope.loadCampaigns(): List<Deferred<Result<Any?>>> {
        // loadCampaigns and loadAds each combine the IO dispatcher with a job from
        // SupervisorJobs.create(), made anew per call. The asyncSilently loaders pass only
        // Dispatchers.IO.
        return asyncNonCritical(
            context = Dispatchers.IO + SupervisorJobs.create()
        ) { WelcomeTasksLauncher(this@WelcomePageViewModel) }
    }

    private fun CoroutineScope.loadAds(): List<Deferred<Result<Any?>>> {
        return asyncNonCritical(
            context = Dispatchers.IO + SupervisorJobs.create()
        ) { AdLoader(this@WelcomePageViewModel) }
    }

    // Waits for all results, logs the failures and queues the first one as an error message without cancelling anything
    private suspend fun Collection<Deferred<Result<Any?>>>.hintWhenFail() {
        val exceptions = mutableListOf<Throwable>()
        // awaitAll still throws if any deferred completes exceptionally. map is used only to run
        // onFailure on each Result.
        awaitAll().map { result -> result.onFailure { exceptions.add(it) } }
        if (exceptions.isNotEmpty()) {
            // Every failure is logged, but only the first of the group becomes a queued message.
            exceptions.forEach { Log.e("welcomepage", it.message, it) }
            errors.add(UiState.ErrorMessage(exceptions[0]))
        }
    }

    /**
     * Unlike hintWhenFail, a throw here cancels launchedTasks and is rethrown, so the fetch ends
     * in an ErrorState instead of queuing a message.
     */
    private suspend fun breakWhenFail(deferreds: Collection<Deferred<Result<Any?>>>) {
        try {
            deferreds.awaitAll()
        } catch (e: Throwable) {
            launchedTasks?.cancel()
            throw e
        }
    }

    private fun CoroutineScope.loadBanners(): List<Deferred<Result<Any?>>> {
        // Each load helper hands its loader this view model and returns the deferreds from the
        // launching helper.
        return asyncSilently(Dispatchers.IO) { AwsS3TasksBlock(this@WelcomePageViewModel) }
    }

    private fun CoroutineScope.loadSidebars(): List<Deferred<Result<Any?>>> {
        return asyncSilently(Dispatchers.IO) { SidebarLoader(this@WelcomePageViewModel) }
    }

    private fun CoroutineScope.loadPopups(): List<Deferred<Result<Any?>>> {
        return asyncSilently(Dispatchers.IO) { CustomUiConfigCollector(this@WelcomePageViewModel) }
    }

    private fun CoroutineScope.loadSplashPages(): List<Deferred<Result<Any?>>> {
        return asyncSilently(Dispatchers.IO) { LanguageCollector(this@WelcomePageViewModel) }
    }

    private fun CoroutineScope.loadAnnouncements(): List<Deferred<Result<Any?>>> {
        return asyncSilently(Dispatchers.IO) { AnnouncementLoader(this@WelcomePageViewModel) }
    }

    private fun CoroutineScope.loadMenus(
        repositoryHolder: ApiRepository?
    ): List<Deferred<Result<Any?>>> {
        // A null repository falls back to a new ApiRepository.
        return asyncSilently(Dispatchers.IO) { CensorTasksBlock(repositoryHolder ?: ApiRepository(), this@WelcomePageViewModel) }
    }


    private fun CoroutineScope.loadPromotions(): List<Deferred<Result<Any?>>> {
        return asyncSilently(Dispatchers.IO) { LoginCheckBlock(this@WelcomePageViewModel) }
    }

    private fun CoroutineScope.loadIntentLinks(
        linkParams: LinkParams?,
        intent: Intent?
    ): List<Deferred<Result<Any?>>> {
        return asyncSilently(
            context = Dispatchers.IO
        ) { LinkCollector(this@WelcomePageViewModel, intent, linkParams) }
    }

    companion object {
        /**
         * A welcome page view model wired as WelcomePageViewModelFactory wires it, under the
         * app's context. The welcome page shows the [advertisement] of the config it starts
         * from; the model itself keeps none of it.
         */
        @Suppress("UNUSED_PARAMETER")
        fun from(advertisement: String): WelcomePageViewModel = WelcomePageViewModel(
            repo = WelcomePageRepoV2(AppConfig.context),
            customUIUseCase = CustomUIUseCase(CustomUIRepo(AppConfig.context)),
        )
    }
}
