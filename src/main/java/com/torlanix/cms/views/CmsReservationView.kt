/*
 * Renders a styled text block and three chained pickers for service type, brand and store, and
 * opens a reservation detail web route with the three picked ids. setup drives everything: it
 * styles the text, wires the pickers, then hooks and styles the order button. Choosing a type
 * rebuilds the brand list and selects its first brand. That brand choice then rebuilds the store
 * list and selects its first store. Each picker's listener is attached before the first selection,
 * so the initial choice of type cascades down to brand and store.
 */
package com.torlanix.cms.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.catering.ContextHolder
import app.download.lazyFindViewInView
import app.download.toLowerCaseDefault
import app.res2.ColorIds
import app.res2.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds
import app.router2.WebRoutes
import app.theme.ThemeManager
import com.torlanix.base.router.args.CateringReservationDetailArgs
import com.torlanix.data.model.catering.CateringServiceType
import com.torlanix.data.model.cms.model.data.CmsCateringReservation
import com.torlanix.data.model.cms.model.data.CmsContentInfo
import com.torlanix.data.model.cms.model.data.CmsPickItem
import com.torlanix.data.model.cms.model.data.CmsReservationService

@SuppressLint("SetTextI18n")
class CmsReservationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) :
    ConstraintLayout(context, attrs) {

    private val reservationTypePicker: CmsPickerView by lazyFindViewInView<CmsPickerView>(
        ViewIds.reservation_type_picker
    )

    private val reservationBrandPicker: CmsPickerView by lazyFindViewInView<CmsPickerView>(
        ViewIds.brand_picker
    )

    private val reservationStorePicker: CmsPickerView by lazyFindViewInView<CmsPickerView>(
        ViewIds.store_picker
    )

    private val reservationContentTextView: TextView by lazyFindViewInView<TextView>(
        ViewIds.reservation_content_text
    )

    private val orderBtn: TextView by lazyFindViewInView<TextView>(ViewIds.order_btn)

    /**
     * Created on first use, which is the first setReservationPicker call; it builds the pick items
     * for each picker from the service list.
     */
    private val pickItemsParser by lazy {
        ContextHolder(context)
    }

    init {
        View.inflate(context, LayoutRes2.cms_reservation_view, this)
    }

    /**
     * The pickers are wired and their first choice made before the order button gets its click
     * handler.
     */
    fun setup(data: CmsCateringReservation) {
        setReservationContent(data.cmsContentInfo)
        setReservationPicker(data.reservationServiceList)
        orderBtn.setOnClickListener { onOrderButtonClick(it) }
        ThemeManager.getInstance().styleButton(orderBtn)
    }

    /**
     * The ids are read when the button is clicked. A picker with no choice gives an empty string.
     */
    internal fun onOrderButtonClick(v: View) {
        val reservationTypeId: String = reservationTypePicker.getPickedItemId()
        val reservationBrandId: String = reservationBrandPicker.getPickedItemId()
        val reservationStoreId: String = reservationStorePicker.getPickedItemId()

        val webRoute = WebRoutes.createRoute(
            "com.torlanix.base.router.args.CateringReservationDetail",
            CateringReservationDetailArgs(
                reservationTypeId,
                reservationBrandId,
                reservationStoreId
            ).toBundle()
        )
        webRoute.navigate(context, null)
    }

    @SuppressLint("ResourceType")
    private fun setReservationContent(info: CmsContentInfo) {
        // Color.parseColor throws IllegalArgumentException on a non-blank string it cannot parse.
        // Null, blank or unparseable values fall back to white.
        if (!info.textStyle.color.isNullOrBlank()) {
            try {
                reservationContentTextView.setTextColor(Color.parseColor(info.textStyle.color))
            } catch (e: IllegalArgumentException) {
                reservationContentTextView.setTextColor(context.getColor(ColorIds.white))
            }
        } else {
            reservationContentTextView.setTextColor(context.getColor(ColorIds.white))
        }

        // Matching ignores case, so "Right" sets RIGHT gravity. Null or any other value, such as
        // "justify", centres the text.
        when (info.textStyle.align?.toLowerCaseDefault()) {
            "right" -> reservationContentTextView.gravity = Gravity.RIGHT
            "left" -> reservationContentTextView.gravity = Gravity.LEFT
            else -> reservationContentTextView.gravity = Gravity.CENTER_HORIZONTAL
        }

        // Text made only of whitespace counts as empty and hides the view.
        if (!info.text.trim().isBlank()) {
            reservationContentTextView.visibility = View.VISIBLE
            reservationContentTextView.text = info.text
        } else {
            reservationContentTextView.visibility = View.GONE
        }

    }

    private fun setReservationPicker(data: List<CmsReservationService>) {

        // Computed once; both listeners below capture data and reuse it on every choice.
        val typeItems = pickItemsParser.getTypeForPicker(data)

        // Registered before setItems and the selection below, so the first type choice already
        // runs this.
        reservationTypePicker.setItemClickListener {
            val cateringServiceType = CateringServiceType.from(it)

            val brandForPicker: List<CmsPickItem> =
                pickItemsParser.getBrandForPicker(cateringServiceType, data)


            // Any id other than the table reservation value, including an unknown one, gets the
            // takeout-or-delivery label.
            if (it == CateringServiceType.TableReservation.value) {
                orderBtn.text = context.getString(StringIds.table_reservation_now)
            } else {
                orderBtn.text = context.getString(StringIds.takeout_or_delivery_now)
            }
            // setItems alone does not notify, so the explicit selectItemById below is what
            // triggers the brand listener and fills the store picker. With an empty brand list no
            // brand is selected and the store listener does not run.
            reservationBrandPicker.setItems(
                context.getString(StringIds.reservation_brand_title),
                brandForPicker
            )
            brandForPicker.firstOrNull()?.let {
                reservationBrandPicker.selectItemById(it.id)
            }
        }
        reservationBrandPicker.setItemClickListener { pickedBrandId ->

            val storeForPicker: List<CmsPickItem> = pickItemsParser.getStoreForPicker(
                CateringServiceType.from(reservationTypePicker.getPickedItemId()),
                pickedBrandId,
                data
            )
            reservationStorePicker.setItems(
                context.getString(StringIds.reservation_store_title),
                storeForPicker
            )
            storeForPicker.firstOrNull()?.let {
                reservationStorePicker.selectItemById(it.id)
            }
        }

        // This only sets the default quietly; the brand and store pickers stay unfilled until the
        // selection below runs.
        reservationTypePicker.setItems(
            context.getString(StringIds.reservation_service_type_title),
            typeItems
        )

        // Table reservation is preferred when present. For example, types [takeout, table] select
        // table, while [takeout] selects takeout. If neither id is in typeItems, selectItemById
        // finds nothing and the brand and store pickers stay unfilled.
        typeItems.firstOrNull { it.id == CateringServiceType.TableReservation.value }?.let {
            reservationTypePicker.selectItemById(CateringServiceType.TableReservation.value)
        } ?: run {
            reservationTypePicker.selectItemById(CateringServiceType.TakeoutOrDelivery.value)
        }
    }
}
