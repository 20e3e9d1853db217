/*
 * Footer panel that lists shipping areas, either all countries or one country's sub-areas, with a
 * title, an optional switch text and a hint. setData turns the incoming data into two wrapper
 * lists plus flags on the ShippingAreaState controller and picks which list to show. The
 * controller then drives the adapter and these child views. The adapter's click callback branches
 * on the controller's mode. A pick goes to the select listener, except that picking the country
 * that owns the sub-areas opens the sub-area list instead.
 */
package app.footer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds
import com.torlanix.base.views.custom.MaxHeightRecyclerView
import shipping.wrapper.ShippingAreaListViewDataWrapper
import shipping.wrapper.ShippingAreaScope
import shipping.wrapper.ShippingDataWrapper
import shipping.wrapper.ShippingProfileType

/**
 * The attrs parameter is passed on to the superclass.
 */
class ShippingFooterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val rootView = View.inflate(context, LayoutRes2.shoppingcart_oversea_shipping_list_view, this)
    /**
     * Created before the adapter is assigned; its constructor only stores this view, and only its
     * show methods touch the adapter.
     */
    internal val controller = ShippingAreaState(this)

    val adapter: ShippingAdapter
    private var recyclerView: MaxHeightRecyclerView = rootView.findViewById(ViewIds.shipping_list_recyclerview)
    internal val titleText: TextView = rootView.findViewById(ViewIds.shipping_list_title)
    internal val switchText: TextView = rootView.findViewById(ViewIds.shipping_list_switch_text)
    internal val hintContainer: ConstraintLayout = rootView.findViewById(ViewIds.shipping_list_hint_container)
    internal val hintText: TextView = rootView.findViewById(ViewIds.shipping_list_hint)

    private var onSelectListener: ((ShippingDataWrapper) -> Unit)? = null

    init {
        adapter = ShippingAdapter(onClick = { wrapperPick ->
            when(controller.mode) {
                ShippingProfileType.Region -> {
                    onSelectListener?.invoke(wrapperPick)
                }
                ShippingProfileType.Oversea -> {
                    val regionList = controller.regionList
                    // An empty region list, or a pick from another country, counts as a final pick
                    // and goes straight to the listener.
                    if(regionList.isEmpty() || wrapperPick.countryId != regionList[0].countryId) {
                        onSelectListener?.invoke(wrapperPick)
                    } else {
                        // The pick is the country that owns the sub-areas. Only it is marked
                        // checked, in place, and the sub-area list opens without notifying the
                        // listener.
                        controller.wrappers.forEach { wrapper ->
                            wrapper.isChecked = false
                        }
                        wrapperPick.isChecked = true

                        controller.showRegionList()
                    }
                }
                else -> { }
            }
        })

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        recyclerView.setMaxHeightDp(337.5f)
    }

    fun setData(data: ShippingAreaListViewDataWrapper) {
        val areaList = data.areaList
        val subAreaList = data.subAreaList
        val currentSelectAreaInfo = data.selectedArea

        // whether the selected area is one of the sub areas
        val hasSelectedSubArea = subAreaList.find { it.id == (currentSelectAreaInfo?.id ?: -1) } != null

        controller.wrappers = areaList.map { area ->
            val rName = if (area.isDisplayDeliveryType == true) "${area.name.orEmpty()}(${area.deliveryTypeName})" else area.name
            ShippingDataWrapper(
                name = rName.orEmpty(),
                id = area.id ?: 0,
                displayName = area.name.orEmpty(),
                countryId = area.countryId,
                countryName = area.countryName.orEmpty(),
                deliveryTypeId = area.deliveryTypeId,
                isChecked = if (hasSelectedSubArea) {
                    currentSelectAreaInfo?.countryId == area.countryId
                } else {
                    currentSelectAreaInfo?.id == area.id && currentSelectAreaInfo?.deliveryTypeId == area.deliveryTypeId
                }
            )
        }

        // Title for the sub-area list: the name of the area whose countryId matches the first
        // sub-area, else the selection's countryName, else empty.
        val countryName = areaList.find { it.countryId == subAreaList.firstOrNull()?.countryId }?.name ?: currentSelectAreaInfo?.countryName.orEmpty()
        controller.regionList = subAreaList.map { subArea ->
            ShippingDataWrapper(
                    name = subArea.name.orEmpty(),
                    id = subArea.id ?: 0,
                    displayName = subArea.name.orEmpty(),
                    countryId = subArea.countryId,
                    countryName = countryName,
                    deliveryTypeId = subArea.deliveryTypeId,
                    isChecked = currentSelectAreaInfo?.id == subArea.id
            )
        }
        // Set before either show method runs, since showRegionList reads all three.
        controller.canSwitchRegion = data.canOverseaShipping
        controller.hasSubAreas = data.hasAbroadStorePickup
        controller.hasSelection = data.isAllSubShippingAreasPopulated

        val existSelectedOversea = controller.wrappers.firstOrNull { it.isChecked }
        val existSelectedRegion = controller.regionList.firstOrNull()
        // Example: a checked country 5 with sub-areas of country 5, or nothing checked, opens the
        // sub-area list; a checked country 7 falls to the next branch.
        val isInRegionPage = controller.regionList.isNotEmpty() && (existSelectedOversea == null || existSelectedOversea.countryId == existSelectedRegion?.countryId)
        if (isInRegionPage) {
            controller.showRegionList()
        } else if (controller.wrappers.isNotEmpty() && (controller.canSwitchRegion || controller.hasSubAreas)){
            controller.showOverseaList()
        }
    }

    fun setOnSelectShippingAreaListener(listener: (ShippingDataWrapper) -> Unit) {
        onSelectListener = listener
    }

    fun setShippingAreaHint(hintFlag: ShippingAreaScope) {
        hintContainer.visibility = View.VISIBLE
        when(hintFlag) {
            ShippingAreaScope.OnlySomeArea -> {
                hintText.text = context.getString(StringIds.shoppingcart_hint_overweight_only_some_regions)
            }
        }
    }
}
