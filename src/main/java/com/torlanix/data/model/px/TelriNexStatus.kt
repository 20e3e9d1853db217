/*
 * Gson fills these nested classes from an order-status response. The response holds a count of
 * active orders, one displayed order with its progress nodes, and polling settings. Every field of
 * Data is nullable, so readers must allow for missing parts.
 */
package com.torlanix.data.model.px

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.gson.TorlanixDate

data class TelriNexStatus(@SerializedName("Data") val data: Data?) {

    data class Data(
        @SerializedName("ActiveOrdersCount")
        val activeOrdersCount: Int?,
        @SerializedName("DisplayedOrder")
        val displayedOrder: DisplayedOrder?,
        @SerializedName("Polling")
        val polling: Polling?
    ) {

        /**
         * Polling settings: the interval is a Long count of seconds, and IsEnable is a flag.
         */
        data class Polling(
            @SerializedName("IntervalSeconds")
            val intervalSeconds: Long,
            @SerializedName("IsEnable")
            val isEnable: Boolean
        )

        data class DisplayedOrder(
            @SerializedName("TelriNexGroupCode") val tradesOderGroupCode: String,
            @SerializedName("Status") val status: String,
            @SerializedName("StatusMessage") val statusMessage: String,
            @SerializedName("BookingPeriod") val bookingPeriod: String,
            @SerializedName("Address") val address: String,
            @SerializedName("Progress") val progress: List<Progress>?
        ) {
            /**
             * One node of the order's progress, with the time parsed into a TorlanixDate.
             */
            data class Progress(
                @SerializedName("NodeMainMessage") val mainMessage: String?,
                @SerializedName("NodeSubMessage") val subMessage: String?,
                @SerializedName("NodeTime") val time: TorlanixDate?,
                @SerializedName("FlowStatus") val status: String?,
                @SerializedName("IsLatestStatus") val isLatestStatus: Boolean?,
                @SerializedName("ExternalLinkInfo") val externalLinkInfo: ExternalLinkInfo?
            ) {

                /**
                 * An optional link on a node, made of a Url and its Message, both nullable.
                 */
                data class ExternalLinkInfo(
                    @SerializedName("Url") val url: String?,
                    @SerializedName("Message") val message: String?,
                )

            }
        }

    }

}
