/*
 * Binds a catering reservation block. If the item is missing, has no reservation services, or the
 * fan page feature is off, all three views are hidden and the method stops. Otherwise it shows
 * them, passes the reservation to the reservation view, and sets either a loaded background image
 * or the space background. It then sets margins on the reservation view: 10 dp on the sides, and 5
 * dp top and bottom unless the padding values, read as shares of the screen height, override them.
 * The views are looked up on first access.
 */
package app.cms.holder

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.cms2.CmsCateringReservationItem
import app.config.AppConfig
import app.download.ImageLoader
import app.download.lazyFindViewInView
import app.res2.ColorRes
import app.resources.ViewIds
import com.torlanix.cms.views.CmsReservationView
import com.torlanix.cms.views.CalvoRioView

class CateringReservationViewHolder(
    itemView: View,
) : BaseViewHolder<Any?>(itemView) {

    val reservationView: CmsReservationView by itemView.lazyFindViewInView(ViewIds.cms_reservation_view)

    val backgroundImageView: ImageView by itemView.lazyFindViewInView(ViewIds.cms_item_image_background)

    val titleView: CalvoRioView by itemView.lazyFindViewInView(ViewIds.cms_build_in_title)

    @Suppress("LabeledExpression")
    override fun bind(t: Any?) {
        // A null item passes this nullable cast and is caught by the check below; an item of any
        // other type throws.
        t as CmsCateringReservationItem?
        if (t == null || t.reservation.reservationServiceList.isEmpty() || !AppConfig.isFanPageEnabled()) {
            reservationView.visibility = View.GONE
            backgroundImageView.visibility = View.GONE
            titleView.visibility = View.GONE
            return
        }
        reservationView.visibility = View.VISIBLE
        backgroundImageView.visibility = View.VISIBLE
        titleView.visibility = View.VISIBLE
        reservationView.setup(t.reservation)

        val spaceStyle = t.reservation.cmsSpaceInfo
        // With an image background the item itself is made transparent so the image shows through.
        // Any other type lets the space binder style the item and hides the image.
        if (spaceStyle.backgroundType == "image") {
            ImageLoader.getInstance(itemView.context).loadImage(
                spaceStyle.backgroundImage?.imageUrl,
                backgroundImageView,
            )
            backgroundImageView.visibility = View.VISIBLE
            itemView.setBackgroundColor(itemView.context.getColor(ColorRes.transparent))
        } else {
            // INVISIBLE rather than GONE, so the image view keeps its place in the layout.
            backgroundImageView.visibility = View.INVISIBLE
            SpaceBackgroundBinder.applyBackground(spaceStyle, itemView)
        }

        val reservation = t.reservation
        val marginDefaultDp = DpConverter.dpToPx(itemView, 5f)
        var marginTop = DpConverter.dpToPx(itemView, 5f)
        var marginBottom = DpConverter.dpToPx(itemView, 5f)
        val marginDefaultHorizontalDp = DpConverter.dpToPx(itemView, 10f)
        val windowHeight: Int = itemView.resources.displayMetrics.heightPixels

        reservation.cmsSpaceInfo.paddingBottom?.let { bottom ->
            marginBottom = PercentUtils.scaleValue(bottom, windowHeight, 100)
        }

        reservation.cmsSpaceInfo.paddingTop?.let { top ->
            marginTop = PercentUtils.scaleValue(top, windowHeight, 100)
        }

        // Assumes the reservation view sits in a ConstraintLayout; the params are changed in place
        // and set back at the end.
        val infoLayout = reservationView.layoutParams as ConstraintLayout.LayoutParams

        // When a built-in title is shown above, the top margin stays at 5 dp and the percentage
        // top is not used.
        if (reservation.title.isBuildIn() && reservation.title.isTurnOn()) {
            titleView.visibility = View.VISIBLE
            titleView.setupCalvoRio(reservation.title)
            infoLayout.setMargins(
                marginDefaultHorizontalDp,
                marginDefaultDp,
                marginDefaultHorizontalDp,
                marginBottom,
            )
        } else {
            titleView.visibility = View.GONE
            infoLayout.setMargins(
                marginDefaultHorizontalDp,
                marginTop,
                marginDefaultHorizontalDp,
                marginBottom,
            )
        }

        // "default" spacing overrides both branches above and resets every side to its default,
        // ignoring any padding values.
        if (reservation.cmsSpaceInfo.spacingSetting == "default") {
            infoLayout.setMargins(
                marginDefaultHorizontalDp,
                marginDefaultDp,
                marginDefaultHorizontalDp,
                marginDefaultDp,
            )
        }

        // Setting the params again makes the view pick up the changed margins.
        reservationView.layoutParams = infoLayout
    }
}
