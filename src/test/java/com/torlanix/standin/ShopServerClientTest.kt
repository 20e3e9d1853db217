package com.torlanix.standin

import app.network2.RetrofitConfig
import com.apollographql.apollo.coroutines.await
import com.torlanix.graphql.api.backinstock.Android_getBackInStockCountQuery
import com.torlanix.graphql.api.backinstock.Android_subscribeBackInStockMutation
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's GraphQL client, built as ApiServiceInitializer builds it (RetrofitConfig's Apollo
 * builder on an OkHttp client, at the dordaren path of the GraphQL host), against the stand-in
 * shop server: a back-in-stock alert the first request subscribes is counted by the second.
 */
@RunWith(RobolectricTestRunner::class)
class ShopServerClientTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @Test
    fun subscribedAlertIsCountedByTheNextQuery() = runBlocking {
        val client = RetrofitConfig.createGraphQlBuilder(OkHttpClient.Builder().build())
            .serverUrl("https://localhost:${ShopServer.port()}/dordaren/graphql")
            .build()
        val before = client.query(Android_getBackInStockCountQuery(1, "tw9002")).await()
        assertEquals(0, before.data?.backInStock?.totalSubscribedCount)

        val subscribed = client.mutate(Android_subscribeBackInStockMutation(1, "102", "1021", "tw9002")).await()
        assertEquals("Success", subscribed.data?.subscribeBackInStock?.message)

        val after = client.query(Android_getBackInStockCountQuery(1, "tw9002")).await()
        assertEquals(1, after.data?.backInStock?.totalSubscribedCount)
    }
}
