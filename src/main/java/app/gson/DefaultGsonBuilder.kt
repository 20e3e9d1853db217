package app.gson

import com.google.gson.GsonBuilder
import com.torlanix.data.gson.ConditionTypeEnumAdapter
import com.torlanix.data.gson.TorlaNixDateSerializer
import com.torlanix.data.model.gson.TorlanixDate
import promotion.model.PromotionConditionType

/**
 * The Gson setup every Retrofit service of the app reads and writes JSON with: dates go out in
 * the server's TorlanixDate form and promotion condition types are read by their server names.
 * Returns a fresh builder, so a caller may add its own adapters before create().
 */
fun createDefaultGsonBuilder(): GsonBuilder = GsonBuilder()
    .registerTypeAdapter(TorlanixDate::class.java, TorlaNixDateSerializer())
    .registerTypeAdapter(PromotionConditionType::class.java, ConditionTypeEnumAdapter())
