/*
 * Wraps the back-in-stock GraphQL queries and mutations for the current shop. Each method builds
 * its request with the shop id from AppConfig and runs it on Dispatchers.IO. A missing response or
 * field becomes a fallback: an empty string, an empty list, zero or null.
 */
package app.backinstock

import api.client.executeMutation
import api.client.executeQuery
import app.config.AppConfig
import app.res2.MemberPreferences
import com.torlanix.graphql.api.Android_notifySettingsQuery
import com.torlanix.graphql.api.Android_switchNotifySettingsMutation
import com.torlanix.graphql.api.backinstock.Android_backInStockListCancelMutation
import com.torlanix.graphql.api.backinstock.Android_getBackInStockCountQuery
import com.torlanix.graphql.api.backinstock.Android_getBackInStockQuery
import com.torlanix.graphql.api.backinstock.Android_subscribeBackInStockMutation
import com.torlanix.graphql.api.type.NotificationInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackInStockRepo {

    suspend fun deleteBackInStock(memberCode: String, guid: String, skuId: String): String {
        val param = Android_backInStockListCancelMutation(
            AppConfig.instance.getShopId(),
            guid,
            skuId,
            memberCode
        )

        val response = withContext(Dispatchers.IO) { executeMutation(param) }

        // Callers get an empty string when the response or any field on the path is null, so that
        // case cannot be told apart from a blank server message.
        return response?.data?.deleteBackInStock?.message ?: ""
    }

    suspend fun getBackInStockSubscribedBySalePageId(salePageId: String): List<Android_getBackInStockQuery.SkuList> {
        // Unlike the other methods, this one reads the member code from stored preferences instead
        // of taking it as a parameter.
        val memberCode = MemberPreferences().getMemberCode()

        val param = Android_getBackInStockQuery(
            AppConfig.instance.getShopId(),
            memberCode,
            salePageId
        )

        val response = withContext(Dispatchers.IO) { executeQuery(param) }

        return response?.data?.backInStock?.subscribedSku?.skuList ?: emptyList()

    }


    suspend fun getBackInStockSubscribedCount(memberCode: String): Int {

        val param = Android_getBackInStockCountQuery(
            AppConfig.instance.getShopId(),
            memberCode
        )
        val response = withContext(Dispatchers.IO) { executeQuery(param) }

        // Starts at 0, so a null response or a null count reports no subscriptions.
        var result = 0

        val totalSubscribedCount = response?.data?.backInStock?.totalSubscribedCount
        if (totalSubscribedCount != null) {
            result = totalSubscribedCount
        }

        return result
    }

    suspend fun getNotifySettings(memberCode: String): Android_notifySettingsQuery.NotifySetting? {
        val param = Android_notifySettingsQuery(
            AppConfig.instance.getShopId(),
            memberCode
        )
        val response = withContext(Dispatchers.IO) { executeQuery(param) }

        return response?.data?.notifySettings
    }

    suspend fun subscribeBackInStock(
        memberCode: String,
        guid: String,
        skuId: String,
        guidSub: String,
        input: NotificationInput
    ): String {

        // Notify settings are switched first; their result is not used
        val notify = Android_switchNotifySettingsMutation(
            AppConfig.instance.getShopId(),
            guidSub,
            input
        )

        // Runs before the subscribe mutation, and its response is discarded; if this call throws,
        // the subscription request is never sent.
        withContext(Dispatchers.IO) { executeMutation(notify) }
        val subBackInStock = Android_subscribeBackInStockMutation(
            AppConfig.instance.getShopId(),
            guid,
            skuId,
            memberCode
        )

        val response =  withContext(Dispatchers.IO) { executeMutation(subBackInStock) }

        // The caller compares this message with "success", ignoring case, to decide which toast to
        // show.
        return response?.data?.subscribeBackInStock?.message ?: ""
    }

}
