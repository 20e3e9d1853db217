package logging.api

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.ApolloMutationCall
import com.apollographql.apollo.ApolloQueryCall
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.coroutines.await
import okhttp3.Call

/**
 * A GraphQL client of the shop's BFF server, made with [a_2]: queries and mutations go out as
 * Apollo calls to the client's address, by GET or POST as it was built. allowAnonymous and
 * allowCustomerNotFound tell whether a reply for a guest, or for a customer the server does not
 * know, is taken as an answer rather than an error.
 */
class ApiCaller(
    val apolloClient: ApolloClient,
    val allowAnonymous: Boolean,
    val allowCustomerNotFound: Boolean,
) {
    fun <D : Operation.Data, T, V : Operation.Variables> query(query: Query<D, T, V>): ApolloQueryCall<T> =
        apolloClient.query(query)

    fun <D : Operation.Data, T, V : Operation.Variables> mutate(mutation: Mutation<D, T, V>): ApolloMutationCall<T> =
        apolloClient.mutate(mutation)

    /**
     * Runs the query and waits for its response.
     */
    suspend fun <D : Operation.Data, T, V : Operation.Variables> executeQuery(query: Query<D, T, V>): Response<T> =
        apolloClient.query(query).await()

    /**
     * Builds an [ApiCaller] (the name is the one its callers know it by). a is the HTTP client
     * the calls go through, g the adapters of the server's custom scalars.
     */
    @Suppress("ClassName")
    class a_2 {
        @JvmField
        var a: Call.Factory? = null

        @JvmField
        val g: MutableMap<ScalarType, CustomTypeAdapter<Any>> = LinkedHashMap()

        private var apiUrl: String = ""
        private var useGet: Boolean = false
        private var allowAnonymous: Boolean = false
        private var allowCustomerNotFound: Boolean = false

        fun apiUrl(apiUrl: String): a_2 = apply { this.apiUrl = apiUrl }

        /**
         * Queries are sent by GET when set, by POST otherwise; mutations always use POST.
         */
        fun useGet(useGet: Boolean): a_2 = apply { this.useGet = useGet }

        fun allowAnonymous(allowAnonymous: Boolean): a_2 = apply { this.allowAnonymous = allowAnonymous }

        fun allowCustomerNotFound(allowCustomerNotFound: Boolean): a_2 =
            apply { this.allowCustomerNotFound = allowCustomerNotFound }

        fun build(): ApiCaller {
            val builder = ApolloClient.builder()
                .serverUrl(apiUrl)
                .useHttpGetMethodForQueries(useGet)
            a?.let { builder.callFactory(it) }
            g.forEach { (type, adapter) -> builder.addCustomTypeAdapter(type, adapter) }
            return ApiCaller(builder.build(), allowAnonymous, allowCustomerNotFound)
        }
    }
}
