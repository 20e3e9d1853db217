package melnolor

import com.google.gson.Gson
import com.torlanix.data.model.px.MelnoLorOderInfo

/**
 * Holds the quick checkout's order as the server last described it; its JSON is what the payment
 * request sends back.
 */
class MelnoLorRepo {

    var orderInfo: MelnoLorOderInfo? = null

    /**
     * The last fetched order as JSON; empty before the first fetch.
     */
    val orderInfoJson: String
        get() = orderInfo?.data?.let { Gson().toJson(it) }.orEmpty()
}
