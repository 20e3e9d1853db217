/*
 * Binds one row of a store location list onto recycled RecyclerView views. The sealed base gives
 * every holder the same bind signature, so the adapter can call any of them alike. StoreItemHolder
 * fills in tags, title, address, a tappable phone line, a distance and an image, and sends row
 * clicks to the listener. EmptyItemHolder leaves its view untouched.
 */
package app.shop.filter

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.download.ImageLoader
import utils.hasLocationPermission
import app.download.StringUtils.isNullOrBlankText
import app.helpers.GeoLocation
import app.resources.StringIds
import app.resources.ViewIds
import com.torlanix.data.model.newo2o.LocationListDataList
import com.torlanix.ui.StackLayout
import o2o.storedetail.StoreTagBinder
import java.text.DecimalFormat
import kotlin.math.floor

internal sealed class LocationItemHolder<T : LocationListDataList>(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * Called for each bind with that row's item. locationState is the point distances are measured
     * from and may be null. isLocationOpen decides whether a distance may stay visible.
     */
    abstract fun bind(
        context: Context,
        location: LocationListDataList,
        listener: LocationListAdapter.OnLocationClickListener?,
        locationState: GeoLocation?,
        isLocationOpen: Boolean,
    )

    /**
     *  A store row of the location list.
     */
    internal class StoreItemHolder(
        itemView: View,
    ) : LocationItemHolder<LocationListDataList>(itemView) {

        // These views are looked up once, when the holder is created, and reused on every later
        // bind of the recycled view.
        private val picView = itemView.findViewById<ImageView>(ViewIds.o2o_newstore_list_item_pic)
        private val titleView = itemView.findViewById<TextView>(ViewIds.o2o_newstore_list_item_title)
        private val addressView = itemView.findViewById<TextView>(ViewIds.o2o_newstore_list_item_addr)
        private val telView = itemView.findViewById<TextView>(ViewIds.o2o_newstore_list_item_tel)
        private val distanceView = itemView.findViewById<TextView>(ViewIds.o2o_newstore_list_item_dis)
        private val tagLayout: StackLayout = itemView.findViewById(ViewIds.o2o_newstore_list_tag)

        @SuppressLint("SetTextI18n")
        override fun bind(
            context: Context,
            location: LocationListDataList,
            listener: LocationListAdapter.OnLocationClickListener?,
            locationState: GeoLocation?,
            isLocationOpen: Boolean,
        ) {
            // tag
            tagLayout.removeAllViews()
            // The clear just above stops tags from the item this view showed before from piling up
            // with the new ones.
            StoreTagBinder().bind(context, tagLayout, location)

            // title
            titleView.text = if (location.domestic == 0) {
                "${context.getString((StringIds.o2o_shop_other_countries))}/${location.name}"
            } else {
                // TextUtils.isEmpty treats null and "" alike, so a store with no city shows just
                // its name. A store in city "A" named "B" shows "A/B".
                if (TextUtils.isEmpty(location.cityName)) {
                    location.name
                } else {
                    "${location.cityName}/${location.name}"
                }
            }

            // address
            addressView.text = location.address

            // tel
            if (isNullOrBlankText(location.tel) && isNullOrBlankText(location.mobile)) {
                // INVISIBLE, unlike GONE, keeps the phone line's space in the layout when there is
                // no number.
                telView.visibility = View.INVISIBLE
            } else {
                // A landline wins over a mobile, and a non-blank telPrepend goes in brackets ahead
                // of it: telPrepend "021" with tel "5550" gives "(021)5550".
                val tel = when {
                    !isNullOrBlankText(location.tel) -> {
                        location.tel.takeIf { isNullOrBlankText(location.telPrepend) }
                            ?: buildString {
                                append("(")
                                append(location.telPrepend)
                                append(")")
                                append(location.tel)
                            }
                    }
                    !isNullOrBlankText(location.mobile) -> {
                        location.mobile
                    }
                    else -> ""
                }
                telView.text = SpannableString(tel).apply {
                    setSpan(UnderlineSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(PhoneClickableSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                telView.isSingleLine = true
                telView.visibility = View.VISIBLE
                // Without LinkMovementMethod, the TextView would not pass taps on to the clickable
                // span.
                telView.movementMethod = LinkMovementMethod.getInstance()
            }

            // distance
            if (!isNullOrBlankText(location.cityName)) {
                when {
                    // With no location permission, or no reference point, the distance text is not
                    // set in this pass.
                    !itemView.context.hasLocationPermission() -> {}
                    locationState == null -> {}
                    else -> {
                        val distance: Double =
                            if (location.distance != null) {
                                // A supplied distance is scaled by 100000. So 0.0123 becomes 1230,
                                // which takes the kilometre branch below and shows as 1.2.
                                location.distance!!.toDouble() * 100000
                            } else {
                                val results = FloatArray(1)
                                // Used only when the item has no distance: distanceBetween writes
                                // the metres from the item's coordinates to locationState into
                                // results[0].
                                Location.distanceBetween(
                                    location.latitude.toDouble(),
                                    location.longitude.toDouble(),
                                    locationState.latitude,
                                    locationState.longitude,
                                    results,
                                )
                                results[0].toDouble()
                            }
                        val distanceWithUnit =
                            if (distance / 1000 > 1) {
                                // Adding the remainder fraction back to the floored kilometres
                                // rebuilds distance/1000. For example, 2345 gives 0.345 + 2 =
                                // 2.345, shown as "2.3". Values up to exactly 1000 fall to the
                                // metre branch, where 850.6 formats as "851".
                                val truncated = distance % 1000 / 1000 + floor(distance / 1000)
                                "${DecimalFormat("0.0").format(truncated)}${context.getString(StringIds.o2o_shop_map_distance_unit_km)}"
                            } else {
                                "${
                                    DecimalFormat("#").format(distance)
                                }${context.getString(StringIds.o2o_shop_map_distance_unit_m)}"
                            }

                        if (!isNullOrBlankText(distanceWithUnit) &&
                            !isNullOrBlankText(location.cityName)
                        ) {
                            distanceView.text = distanceWithUnit
                        }
                    }
                }
            } else {
                distanceView.text = ""
            }

            // if location is not open, we clear the distance text.
            if (!isLocationOpen) {
                // This runs after the distance work, so a closed location setting blanks the text
                // even when a distance was just computed.
                distanceView.text = ""
            }

            ImageLoader.getInstance(context)
                .loadBlurOrUrl(location.imageUrl, picView)

            // The listener is reset on each bind so a recycled row reports its current item. A
            // null listener makes the click do nothing.
            itemView.setOnClickListener {
                listener?.onLocationClick(location)
            }
        }
    }

    /**
     * A row that binds nothing.
     */
    internal class EmptyItemHolder(itemView: View) :
        LocationItemHolder<LocationListDataList>(itemView) {
        /**
         * Ignores every argument, so its row keeps whatever its layout already shows.
         */
        override fun bind(
            context: Context,
            location: LocationListDataList,
            listener: LocationListAdapter.OnLocationClickListener?,
            locationState: GeoLocation?,
            isLocationOpen: Boolean,
        ) {
        }
    }
}
