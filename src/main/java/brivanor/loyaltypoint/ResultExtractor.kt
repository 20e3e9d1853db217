/*
 * RxJava Function driven by a selector, with two shared instances. VIP_SETTINGS (0) unwraps
 * VIPMemberDisplaySettings data and throws ApiErrorException unless ReturnCode equals API0001's
 * string. HOT_KEYWORDS (any other selector) extracts the hot keyword list.
 */
package brivanor.loyaltypoint

import com.torlanix.data.model.brivanor.VIPMemberDisplaySettings
import com.torlanix.graphql.api.search.Android_searchHotKeywordsQuery
import com.torlanix.brivanor.v2.loyaltypoint.ApiErrorException
import io.reactivex.functions.Function
import api.ApiReturnCode

class ResultExtractor(private val selector: Int) : Function<Any?, Any> {

    companion object {
        @JvmField
        val VIP_SETTINGS = ResultExtractor(0)
        @JvmField
        val HOT_KEYWORDS = ResultExtractor(1)
    }

    override fun apply(result: Any): Any {
        return when (selector) {
            0 -> {
                val response = result as VIPMemberDisplaySettings
                if (ApiReturnCode.API0001.toString() != response.ReturnCode)
                    throw ApiErrorException(response.Message)

                response.Data
            }
            else -> {
                val data = result as Android_searchHotKeywordsQuery.Data
                // A null anywhere in the search path gives an empty list instead of null.
                data.search?.hotKeyword?.keywords ?: emptyList<String>()
            }
        }
    }
}
