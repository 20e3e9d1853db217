/*
 * Exposes sidebar content to an observing screen and reacts to taps on its rows. On creation it
 * starts collecting the repository's loadState flow into content and copies the repository's
 * secondaryFlow into settings, which setContentFirstVisibleStatus later replaces and also writes
 * to SidebarStatusHolder. A tap in selectContentItem publishes the row's analytics info and then
 * either fires one of three one-shot events or starts the referee chain. In that chain,
 * callGetAppRefereeProfile fetches the location referee and decides whether login is needed. It
 * then either emits loginEvent or calls checkRefereeMan, whose result lands in refereeInfo.
 */
package app.navigation2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiReturnCode
import app.helpers.AuthHelper
import app.navigation.PageContent
import app.navigation.ShareType
import app.navigation.SidebarAction
import app.navigation.SidebarItemAnalyticsInfo
import app.observers.MutableLiveEvent
import app.res2.IdManager
import coupon.ticket.store.ErrorHandler
import event.Event
import kotlinx.coroutines.launch
import route.InfoModuleRoute
import sidebar2.FirstVisibleSidebarStatus
import sidebar2.SidebarStatusHolder
import sidebar2.SidebarViewModel

class MultiLayerContentViewModel(private val repository: SidebarViewModel) : ViewModel() {
    private val mutableContent = MutableLiveData<PageContent>()
    val content: LiveData<PageContent> get() = mutableContent

    /**
     * Holds the analytics info of the most recently tapped row, which selectContentItem sets
     * before dispatching the row's action.
     */
    private val mutableLoading = MutableLiveData<SidebarItemAnalyticsInfo>()
    val analyticsInfo: LiveData<SidebarItemAnalyticsInfo> get() = mutableLoading
    val sessionEvent: MutableLiveEvent<InfoModuleRoute> = MutableLiveEvent()
    val navigateEvent: MutableLiveEvent<String> = MutableLiveEvent()
    val dialogEvent: MutableLiveEvent<ShareType> = MutableLiveEvent()

    private val mutableRefereeInfo = MutableLiveData<SidebarRefereeInfo>()
    val refereeInfo: LiveData<SidebarRefereeInfo> get() = mutableRefereeInfo

    private val mutableRequireLogin = MutableLiveData<Boolean>()
    val requireLogin: LiveData<Boolean> get() = mutableRequireLogin

    private val mutableLoginEvent = MutableLiveData<Event<Boolean>>()
    val loginEvent: LiveData<Event<Boolean>> = mutableLoginEvent

    private val mutableIsLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = mutableIsLoading

    /**
     * Starts as the repository's secondaryFlow in init and is replaced by each
     * setContentFirstVisibleStatus call; getContentInitStatus returns it.
     */
    var settings: FirstVisibleSidebarStatus

    init {
        // The collect suspends until the flow completes or viewModelScope is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            collectMultiLayerContent()
        }
        settings = repository.secondaryFlow
    }

    fun getContentInitStatus(): FirstVisibleSidebarStatus = settings

    /**
     * Remembers where the content list is scrolled, for the next opening of the sidebar.
     */
    fun setContentFirstVisibleStatus(status: FirstVisibleSidebarStatus) {
        // Both the instance copy read by getContentInitStatus and
        // SidebarStatusHolder.secondaryState receive the new status.
        settings = status
        SidebarStatusHolder.secondaryState = status
    }

    /**
     * A tap on a content row: its analytics info is reported, then a page opens, a link is
     * followed, a share dialog shows or the referee check starts, as the action says.
     */
    fun selectContentItem(action: SidebarAction, analyticsInfo: SidebarItemAnalyticsInfo) {
        mutableLoading.value = analyticsInfo
        // Any action type not listed here does nothing beyond the analytics update above.
        when (action) {
            is SidebarAction.NavAction -> sessionEvent.setValue(action.navType.destination())
            is SidebarAction.CustomLinkAction -> navigateEvent.setValue(action.url)
            is SidebarAction.DialogAction -> dialogEvent.setValue(action.dialogType)
            is SidebarAction.ApiTriggerAction -> callGetAppRefereeProfile()
            else -> {}
        }
    }

    private suspend fun collectMultiLayerContent() {
        repository.loadState
            .collect {
                // Each emitted PageContent replaces the previous one; setting value directly works
                // because viewModelScope runs on the main dispatcher.
                mutableContent.value = it
            }
    }

    fun callGetAppRefereeProfile() {
        viewModelScope.launch {
            try {
                val fetchLocationReferee = repository.fetchLocationReferee()
                // Only API0001 is acted on; any other return code leaves requireLogin and
                // refereeInfo unchanged.
                if (fetchLocationReferee.returnCode == ApiReturnCode.API0001.toString()) {
                    val isRequireLogin = fetchLocationReferee.isRequireLogin
                    mutableRequireLogin.value = isRequireLogin
                    // If login is required and the user is logged out, Event(true) goes to
                    // loginEvent and the chain stops. If login is required and the user is logged
                    // in, or if login is not required, checkRefereeMan runs with the same flag.
                    if (isRequireLogin) {
                        if (AuthHelper.isLogin()) {
                            checkRefereeMan(isRequireLogin, fetchLocationReferee.isEmployeeColumnVisible)
                        } else {
                            mutableLoginEvent.value = Event(true)
                        }
                    } else {
                        checkRefereeMan(isRequireLogin, fetchLocationReferee.isEmployeeColumnVisible)
                    }
                }
            } catch (throwable: Throwable) {
                // Failures from either fetch step are passed to ErrorHandler instead of ending the
                // coroutine with an exception.
                ErrorHandler.handleError(throwable)
            } finally {
                // Runs after success, failure or an unmatched return code alike.
                mutableIsLoading.value = false
            }
        }
    }

    /**
     * Starts its own coroutine, so the caller's finally block and isLoading do not wait for this
     * request.
     */
    fun checkRefereeMan(isRequireLogin: Boolean, isEmployeeColumnVisible: Boolean) {
        viewModelScope.launch {
            try {
                // A new IdManager supplies the guid sent with the request.
                val guid = IdManager().guid
                val fetchIsHasReferee = repository.fetchIsHasReferee(guid, isRequireLogin)
                if (fetchIsHasReferee.returnCode == ApiReturnCode.API0001.toString()) {
                    // Combines the column flag from the first request with the login flag and the
                    // data returned by this one.
                    mutableRefereeInfo.value = SidebarRefereeInfo(
                        isEmployeeColumnVisible,
                        isRequireLogin,
                        fetchIsHasReferee.data
                    )
                }
            } catch (throwable: Throwable) {
                ErrorHandler.handleError(throwable)
            }
        }
    }
}
