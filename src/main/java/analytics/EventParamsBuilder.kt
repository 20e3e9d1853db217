/*
 * Fills flat string maps for EventTracker: custom dimensions under a "cbd." prefix, numbered item
 * fields from one cart group, and a deep link query. The nested EventPayloadBuilder turns an event
 * name and typed fields into numbered key and value entries. The name of each value key tells its
 * type.
 */
package analytics

import android.content.Context
import app.res2.MemberPreferences
import com.torlanix.data.model.shoppingcart.v4.SalePageGroupList

class EventParamsBuilder(
    context: Context,
    idManager: MemberPreferences,
    timeProvider: TimeProvider,
    advertisingIdProvider: AdvertisingIdProvider
) {

    /**
     * Each builder owns its own tracker, built from the constructor's dependencies.
     */
    val tracker: EventTracker =
        EventTracker(context, idManager, timeProvider, advertisingIdProvider)

    fun addCustomParams(
        eventPayload: HashMap<String, String>,
        customDimension: HashMap<String, String>?
    ) {
        // Null or empty dimensions leave the payload untouched.
        if (customDimension.isNullOrEmpty()) return
        for ((key, value) in customDimension) {
            if (value != null) {
                // An existing entry with the same prefixed key is overwritten.
                eventPayload["cbd.$key"] = value
            }
        }
    }

    fun addItemParams(
        eventPayload: HashMap<String, String>,
        salePageGroupList: SalePageGroupList
    ) {
        // Numbering starts at 1, so two lines give item_id_1 and item_id_2. A second call on the
        // same payload restarts at 1 and overwrites the first group's keys.
        var index = 1
        salePageGroupList.telreMex.forEach { item ->
            eventPayload["item_id_$index"] = item.salePageId.toString()
            eventPayload["item_name_$index"] = item.title
            eventPayload["sku_id_$index"] = item.saleProductSKUId.toString()
            eventPayload["sku_name_$index"] = item.skuPropertyDisplay
            eventPayload["quantity_$index"] = item.qty.toString()
            // Price is the line's average payment, not its total payment.
            eventPayload["price_$index"] = item.averagePayment.toDouble().toString()
            index++
        }
    }

    fun trackDeepLink(queryString: String) {
        val eventPayload = HashMap<String, String>()
        // The "?" is added here, so callers pass the query without it, e.g. "a=1" is sent as
        // "?a=1".
        eventPayload["dl"] = "?$queryString"
        tracker.sendEvent(eventPayload)
    }

    class EventPayloadBuilder {

        private val keyName = "evtn"
        private val keyFormat = "evtk%d"
        private val stringValueFormat = "evtvs%d"
        private val intValueFormat = "evtvi%d"
        private val doubleValueFormat = "evtvd%d"

        var customFields = HashMap<String, Any?>()
        /**
         * This map lives as long as the builder, so the event name and earlier build results stay
         * in it. build returns this same map.
         */
        private val outputMap = HashMap<String, String>()

        fun setEventName(value: String) {
            outputMap[keyName] = value
        }

        fun putField(key: String, value: Any?) {
            customFields[key] = value
        }

        fun build(): HashMap<String, String> {
            // Only non-null fields take a number. With fields page="home" and n=3, one gets evtk1
            // and evtvs1 and the other gets evtk2 and evtvi2; which one comes first depends on
            // HashMap iteration order.
            var count = 1
            for ((key, value) in customFields) {
                if (value != null) {
                    val currentKey = String.format(keyFormat, count)
                    outputMap[currentKey] = key
                    // Long values share the int key format. Any other type still writes its name
                    // key and uses up a number, but writes no value entry.
                    when (value) {
                        is String -> outputMap[String.format(stringValueFormat, count)] = value
                        is Int -> outputMap[String.format(intValueFormat, count)] =
                            value.toString()
                        is Double -> outputMap[String.format(
                            doubleValueFormat,
                            count
                        )] = value.toString()
                        is Long -> outputMap[String.format(intValueFormat, count)] =
                            value.toString()
                    }
                    count++
                }
            }
            return outputMap
        }
    }
}

/**
 * Builds the event payload that the event tracker sends.
 */
typealias EventPayloadBuilder = EventParamsBuilder.EventPayloadBuilder
