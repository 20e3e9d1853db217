/*
 * Reduces a suggest-keywords GraphQL response to its list of term texts, kept in response order.
 * When any level of the response is missing, the result is an empty list.
 */
package search

import com.torlanix.graphql.api.search.Android_searchSuggestKeywordsQuery
import io.reactivex.functions.Function

object SuggestKeywordsMapper : Function<Any, Any> {
    override fun apply(response: Any): Any {
        return (response as Android_searchSuggestKeywordsQuery.Data).search
            ?.suggestKeyword
            ?.suggestKeywords
            ?.toSuggestKeywordMapModels()
            ?: emptyList<String>()
    }

    private fun List<Android_searchSuggestKeywordsQuery.SuggestKeyword1>.toSuggestKeywordMapModels(): List<String> {
        return this.map {
            it.termText
        }
    }

}
