/*
 * Hint bar that shows the current shopping price and, when tapped, either sends the user to the
 * cart or opens a quick checkout bottom sheet. The view model is scoped to the activity, so every
 * hint view in one activity shares the same ShoppingPriceViewModel and its LiveData. A tap posts
 * an event into that LiveData. ShoppingPriceObserver instances, one per stream and told apart by
 * an integer type, then turn the values back into calls on this view. setServiceType stores the
 * requested type, and once the view model reports ready it runs fetches until the stored type
 * stops changing.
 */
package shoppingprice

import android.annotation.SuppressLint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import app.databinding.GroupLayoutBinding
import app.download.debounceClick
import app.modules.ModuleFactory
import app.prefs.RetailStorePrefs
import app.res2.DrawableIds
import app.theme.DisplayUtils
import kotlinx.coroutines.launch
import product.sale.ServiceType

@SuppressLint("ViewConstructor")
class ShoppingPriceHintView(
val activity: FragmentActivity,
attrs: AttributeSet? = null,
defStyle: Int = 0
): ConstraintLayout(activity, null, defStyle) {

    internal lateinit var binding: GroupLayoutBinding

    /**
     * Sent as the description of every click tracked by trackClick.
     */
    var viewFrom = ""
    /**
     * Invoked by the visibility observer each time the hint is shown.
     */
    var onShownCallback: ( () -> Unit?)? = null

    /**
     * NewInstanceFactory builds the view model through its no-argument constructor, and the
     * activity owner makes the instance shared across the activity.
     */
    private val viewModel: ShoppingPriceViewModel by lazy {
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())[ShoppingPriceViewModel::class.java]
    }

    init {
        binding = GroupLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        // Starts hidden; only the visibility observer (type 0) reveals it.
        this.visibility = View.GONE
        this.background = AppCompatResources.getDrawable(
            context,
            DrawableIds.bg_shopping_price_hint
        )
        this.elevation = DisplayUtils.dpToPx(5f, context.resources.displayMetrics).toFloat()
        this.id = ViewGroup.generateViewId()

        // debounce handling
        binding.root.debounceClick(1000L) {
            val storePrefs = RetailStorePrefs.getInstance(context)
            val isLocationStoreEnable = storePrefs.isLocationStoreEnable
            val isDefaultLocation = storePrefs.isDefaultLocation
            // Branches on the action the view model currently holds; a null or unlisted action
            // makes the tap do nothing.
            when (viewModel.actionLiveData.value.value) {
                ShoppingPriceViewModel.PriceHintAction.GoToCart -> {
                    // For RetailStore with the default location or with location store disabled,
                    // the event carries shouldLogin false and no service type; in every other case
                    // it carries shouldLogin true and the type's value.
                    if (viewModel.requestParams == ServiceType.RetailStore && (isDefaultLocation || !isLocationStoreEnable)) {
                        viewModel.getHintInfo().postValue(GoToShoppingCart(shouldLogin = false, null))
                    } else {
                        viewModel.getHintInfo().postValue(GoToShoppingCart(shouldLogin = true, viewModel.requestParams?.value))
                    }
                }
                ShoppingPriceViewModel.PriceHintAction.MelnoLor -> {
                    // Posted into the error stream, whose observer (type 4) calls onMelnoLorClick.
                    viewModel.errorLiveData.value.postValue(MelnoLorEvent)
                }
                else -> {}
            }
        }

        // The type numbers must match the streams: 0 visibility, 1 price, 2 action, 3 cart event,
        // 4 quick checkout; a mismatch makes the observer's cast throw.
        viewModel.hintVisible.value.observe(activity, ShoppingPriceObserver(this, 0))

        viewModel.priceLiveData.value.observe(activity, ShoppingPriceObserver(this, 1))

        viewModel.actionLiveData.value.observe(activity, ShoppingPriceObserver(this, 2))

        viewModel.getHintInfo().observe(activity, ShoppingPriceObserver(this, 3) )

        viewModel.errorLiveData.value.observe(activity, ShoppingPriceObserver(this, 4))
    }

    /**
     * Logs the quick checkout click, then shows the cart module's bottom sheet, using
     * ServiceType.Unknown when no type has been set.
     */
    internal fun onMelnoLorClick(m: MelnoLorEvent) {
        val action = context.getString(app.resources.StringIds.fa_sale_page_check_shopping_cart_quick_checkout_type)
        trackClick(action)
        val bottomSheetDialog = ModuleFactory.getCartModule().createBottomSheet(
            viewModel.requestParams ?: ServiceType.Unknown
        )
        bottomSheetDialog.show(activity.supportFragmentManager, "MelnoLorOrderInfoPopup")
    }

    internal fun trackClick(action: String) {
        AnalyticsTracker.getGtmInstance().logSelectContent(
            contentType = action,
            contentId = null,
            contentName = context.getString(app.resources.StringIds.fa_shopping_price),
            description = viewFrom,
            ecProductIdList = null,
            eventPrice = null
        )
    }

    fun setServiceType(type: ServiceType, callback: (() -> Unit)?) {
        viewModel.requestParams = type
        onShownCallback = callback
        // When the view model is not ready, the type and callback are only stored and nothing is
        // fetched here.
        if (viewModel.ready) {
            viewModel.viewModelScope.launch {
                var request = type
                // Example: a call with A fetches A; if requestParams becomes B during that fetch,
                // the next pass fetches B, and the loop ends after a pass where requestParams is
                // still the request just fetched, or is null.
                while (true) {
                    FetchShoppingInfoCoroutine(logErrors = false, viewModel = viewModel, request = request)()
                    // A type stored while this fetch ran is fetched next.
                    request = viewModel.requestParams?.takeIf { it != request } ?: break
                }
            }
        }
    }
}
