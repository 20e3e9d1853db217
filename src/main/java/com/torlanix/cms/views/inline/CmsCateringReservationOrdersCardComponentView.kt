/*
 * Fills a catering or reservation order card from one order record. setup copies the text fields
 * into lazily found child views and then chooses the image from the service type and table state.
 * Reservations use the store image or a placeholder while waiting and a check-in drawable once
 * seated; takeout or delivery orders use the order's own drawable resource.
 */
package com.torlanix.cms.views.inline

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred

import app.cateringorder.BrandNameFinder
import app.cateringorder.DayFinder
import app.cateringorder.Desc1Finder
import app.cateringorder.Desc2Finder
import app.cateringorder.ImageFinder
import app.cateringorder.MonthFinder
import app.cateringorder.StateFinder
import app.cateringorder.TimeFinder
import app.cms2.CateringReservationOrderData
import app.download.ImageLoader
import app.order.ServiceType
import app.order.TableStatus
import app.res2.DrawableIds
import app.res2.LayoutRes2
import app.resource2.AppContext

import com.torlanix.base.mvvm.customview.LifecycleLinearLayout

import lazyutil.LazyFactory

@StabilityInferred(parameters = 0)
class CmsCateringReservationOrdersCardComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    LifecycleLinearLayout(context, null) {
    val root: View = LayoutInflater.from(context)
        .inflate(LayoutRes2.catering_reservation_order_card_component, this, true)
    val day: TextView by LazyFactory.lazy(DayFinder(this))
    private val month: TextView by LazyFactory.lazy(MonthFinder(this))
    val state: TextView by LazyFactory.lazy(StateFinder(this))
    val time: TextView by LazyFactory.lazy(TimeFinder(this))
    private val desc1: TextView by LazyFactory.lazy(Desc1Finder(this))
    private val desc2: TextView by LazyFactory.lazy(Desc2Finder(this))
    val image: ImageView by LazyFactory.lazy(ImageFinder(this))
    private val brandName: TextView by LazyFactory.lazy(BrandNameFinder(this))
    /**
     * Combinations not matched here, such as other table states or service types, leave the image
     * unchanged.
     */
    private fun setImageView(orderData: CateringReservationOrderData) {
        when (ServiceType.from(orderData.serviceType)) {
            ServiceType.RESERVATION_TABLE -> {
                when (TableStatus.from(orderData.state)) {
                    TableStatus.WAITING -> {
                        // A null or empty link falls back to the empty-booking drawable instead of
                        // starting a load.
                        if (orderData.storeImageLink.isNullOrEmpty()) {
                            image.setImageResource(DrawableIds.img_empty_booking)
                        } else {
                            // Loading goes through the shared ImageLoader obtained with the
                            // application context rather than this view's context.
                            ImageLoader.getInstance(AppContext.get().context).loadImage(orderData.storeImageLink, image)
                        }
                    }
                    TableStatus.SEATED -> image.setImageResource(DrawableIds.checkin)
                    else -> {}
                }
            }
            ServiceType.TAKEOUT_OR_DELIVERY -> {
                // A null imageRes leaves whatever image the view already shows.
                orderData.imageRes?.let { image.setImageResource(it) }
            }

            else -> {}
        }
    }

    /**
     * Texts are copied first and the image is chosen last, from the same order.
     */
    fun setup(order: CateringReservationOrderData) {
        state.text = order.stateText
        day.text = order.day
        month.text = order.month
        time.text = order.time
        desc1.text = order.description1
        desc2.text = order.description2
        brandName.text = order.brandName
        setImageView(order)
    }
}
