package com.torlanix.standin

import api.client.BffClientHolder
import app.network2.RetrofitConfig
import okhttp3.OkHttpClient

/** Points the app's GraphQL clients at the stand-in shop server, for tests that run without the app's start. */
object GraphQlClients {

    fun useStandIn() {
        BffClientHolder.bffClient = RetrofitConfig.createGraphQlBuilder(OkHttpClient.Builder().build())
            .serverUrl("https://localhost:${ShopServer.port()}/dordaren/graphql")
            .build()
        BffClientHolder.bffPersistedQueryClient = BffClientHolder.bffClient
    }
}
