/*
 * A single RxJava Function whose behaviour is fixed by the constructor that built it. Each
 * constructor stores one collaborator, nulls the rest and sets an integer kind that apply switches
 * on. The kinds cover unwrapping loyalty transactions, emitting a fixed fallback, error recovery
 * for the favorite list and cart promotions, password reset, checking legacy responses, search
 * suggestions, extracting product tags and hot-sale ranking. Input is typed Any, and each branch
 * casts object_ to what its kind expects, so a mismatched emission throws ClassCastException.
 * Kinds 4, 7 and the else branch also write results back into their collaborator.
 */
package brivanor.loyaltypoint

import app.config.AppConfig
import app.download.ErrorReporter
import app.login3.MemberLoginHandler
import app.cart.promotion.ShoppingCartRepo
import app.dordaren.DordarenResponse
import com.apollographql.apollo.api.Response
import com.torlanix.data.model.brivanor.TransactionReturnCode
import com.torlanix.data.model.shoppingcart.promotion.ShoppingCartPromotionResponse
import com.torlanix.graphql.api.FavoriteListQuery
import com.torlanix.graphql.api.hotsale.HotSaleRankingListQuery
import com.torlanix.graphql.api.search.Android_searchProductByKeywordQuery
import com.torlanix.graphql.api.search.Android_searchSuggestKeywordsQuery
import com.torlanix.brivanor.v2.loyaltypoint.ApiErrorException
import com.torlanix.retrofit.TorlaNixApiClient
import com.torlanix.shopapp.theme.AbsShopHomeDataDroidFragmentV2
import dialoglisteners.ResetPasswordData
import hotsale.model.HotSaleRankingItem
import io.reactivex.Flowable
import io.reactivex.functions.Function
import queryflow.mapToPythiaResponse
import rxflow.mapOn
import search.EmptyListOnErrorB
import search.SearchRepository
import search.SearchViewModel
import search.SuggestKeywordsMapper
import producttag.TagGroup
import producttag.TagKey
import api.ApiReturnCode

class ResponseMapper : Function<Any, Any?> {

    /**
     * Only the field that matches the constructor used is non-null, which is why each branch
     * applies !! to its own field.
     */
    private val repo: LoyaltyPointRepository?
    private val fallbackValue: String?
    private val resetPasswordData: ResetPasswordData?
    private val memberLoginHandler: MemberLoginHandler?
    private val shoppingCartRepo: ShoppingCartRepo?
    private val listener: AbsShopHomeDataDroidFragmentV2?
    private val handlerLegacy: Function2<List<*>, Any?, Unit>?
    private val searchViewModel:  SearchViewModel?
    private val searchRepository: SearchRepository?

    private val kind: Int

    constructor(repo: LoyaltyPointRepository) {
        kind = 0
        this.repo = repo
        fallbackValue = null
        resetPasswordData = null
        memberLoginHandler = null
        shoppingCartRepo = null
        listener = null
        handlerLegacy = null
        searchViewModel = null
        searchRepository = null
    }

    constructor(fallbackValue: String) {
        kind = 1
        this.fallbackValue = fallbackValue
        repo = null
        resetPasswordData = null
        memberLoginHandler = null
        shoppingCartRepo = null
        listener = null
        handlerLegacy = null
        searchViewModel = null
        searchRepository = null
    }

    /**
     * Kind numbers do not follow declaration order: this constructor is 3 and the next is 2.
     */
    constructor(data: ResetPasswordData) {
        kind = 3
        resetPasswordData = data
        repo = null
        fallbackValue = null
        memberLoginHandler = null
        shoppingCartRepo = null
        listener = null
        handlerLegacy = null
        searchViewModel = null
        searchRepository = null
    }

    constructor(handler: MemberLoginHandler) {
        kind = 2
        memberLoginHandler = handler
        repo = null
        fallbackValue = null
        resetPasswordData = null
        shoppingCartRepo = null
        listener = null
        searchViewModel = null
        handlerLegacy = null
        searchRepository = null
    }

    constructor(repo: ShoppingCartRepo) {
        kind = 4
        this.shoppingCartRepo = repo
        this.repo = null
        fallbackValue = null
        resetPasswordData = null
        memberLoginHandler = null
        listener = null
        handlerLegacy = null
        searchViewModel = null
        searchRepository = null
    }

    /**
     * No branch matches 8 explicitly, so this kind is handled by the else branch of apply.
     */
    constructor(func: AbsShopHomeDataDroidFragmentV2) {
        kind = 8
        listener = func
        repo = null
        fallbackValue = null
        resetPasswordData = null
        memberLoginHandler = null
        shoppingCartRepo = null
        handlerLegacy = null
        searchViewModel = null
        searchRepository = null
    }

    /**
     * The handler may be null; kind 5 then throws RuntimeException on an error response instead of
     * calling it.
     */
    constructor(handlerLegacy: Function2< List<*>, Any?, Unit>?) {
        kind = 5
        this.handlerLegacy = handlerLegacy
        repo = null
        fallbackValue = null
        resetPasswordData = null
        memberLoginHandler = null
        shoppingCartRepo = null
        listener = null
        searchViewModel = null
        searchRepository = null
    }

    constructor(viewModel: SearchViewModel) {
        kind = 6
        searchViewModel = viewModel
        repo = null
        fallbackValue = null
        resetPasswordData = null
        memberLoginHandler = null
        shoppingCartRepo = null
        listener = null
        handlerLegacy = null
        searchRepository = null
    }

    constructor(searchRepository: SearchRepository) {
        kind = 7
        this.searchRepository = searchRepository
        repo = null
        fallbackValue = null
        resetPasswordData = null
        memberLoginHandler = null
        shoppingCartRepo = null
        listener = null
        handlerLegacy = null
        searchViewModel = null
    }

    @Suppress("UNCHECKED_CAST", "RedundantLambdaArrow")
    override fun apply(object_: Any): Any? = when(kind) {
        // Success means returnCode equals API0001's string; any other code becomes
        // ApiErrorException with the server message. Otherwise the list goes through
        // repo.toRecords, which reads repo.hasDetailAccess as it stands at that moment.
        0 -> {
            val data = object_ as TransactionReturnCode
            if (ApiReturnCode.API0001.toString() != data.returnCode)
                throw ApiErrorException(data.message)

            repo!!.toRecords(data.data.transactionList)
        }
        1 -> {
            fallbackValue
        }
        // Takes a Throwable, reports it and substitutes a Response with null data for a
        // FavoriteListQuery built from the current memberId, so the stream continues instead of
        // failing.
        2 -> {
            val exception = object_ as Throwable

            ErrorReporter.getInstance().reportError("FavoriteListQuery", exception.message ?: "Unknown Error")

            Response.builder<FavoriteListQuery.Data>(FavoriteListQuery(memberLoginHandler!!.memberId))
                    .data(null)
                    .build()
        }
        3 -> {
            // The emitted String is passed as the last argument, and the remaining values come
            // from the stored ResetPasswordData; the branch returns whatever resetMemberPassword
            // returns.
            TorlaNixApiClient.resetMemberPassword(
                    resetPasswordData!!.account,
                    resetPasswordData.shopId,
                    resetPasswordData.email,
                    resetPasswordData.memberId,
                    "AndroidApp",
                    "Mobile",
                    object_ as String
            )
        }
        4 -> {
            // Any promotion error falls back to an empty promotion response
            val response = ShoppingCartPromotionResponse(ShoppingCartPromotionResponse.Data(emptyList(), emptyList()), "", "")
            // The empty response is stored on the repo as well as emitted, so the repo's
            // promotionResponse matches what downstream receives.
            shoppingCartRepo!!.promotionResponse = response
            response
        }
        5 -> {
            val dordarenResponse = object_ as DordarenResponse<*>
            val errors = dordarenResponse.errors
            val data = dordarenResponse.data
            // A non-empty error list or missing data counts as failure. The handler gets both
            // values, and with no handler a RuntimeException is thrown.
            if (errors.isNotEmpty() || data == null) {
                handlerLegacy?.invoke(errors, data)
                    ?: throw RuntimeException()
            }
            // If the handler returns normally and data was null, data!! throws
            // NullPointerException. If only errors are present, the non-null data is still emitted
            // after the handler runs.
            data!!
        }
        6 -> {
            val keyword = object_ as String
            // An empty keyword yields Flowable.empty, so no request is sent. Otherwise a Flowable
            // queries up to AppConfig.getMaxCount() suggestions, maps them with
            // SuggestKeywordsMapper and recovers from errors through EmptyListOnErrorB.
            if (keyword.isEmpty())
                Flowable.empty<Any>()
            else {
                val apiClient = TorlaNixApiClient.callDefaultApi(
                        Android_searchSuggestKeywordsQuery(AppConfig.getMaxCount(), keyword)
                )
                apiClient.mapToPythiaResponse()
                         .mapOn()
                         .map(SuggestKeywordsMapper)
                         .onErrorReturn (EmptyListOnErrorB)
            }

        }
        7 -> {
            val data = object_ as Android_searchProductByKeywordQuery.Data
            // hasMoreResults is set to true on every emission, before the results are computed.
            searchRepository!!.hasMoreResults = true
            // A null anywhere along the chain gives an empty list. Null names and ids become empty
            // strings, and a null isKeyShowMore becomes false.
            val results = data.search?.product?.fragments?.searchResultResponse?.tags?.fragments?.productTag?.groups?.map { group ->
                TagGroup(group.groupDisplayName.orEmpty(), group.groupId.orEmpty(), group.isKeyShowMore ?: false, group.keys.map { key ->
                    TagKey(key.keyDisplayName.orEmpty(), key.keyId.orEmpty())
                })
            } ?: emptyList()
            // The same list is stored on the repository and emitted.
            searchRepository.results = results
            results
        }
        else -> {
            // Unchecked cast. hotSaleItems is replaced only when the ranking list is present, and
            // that assignment happens before buildRecommendValue is called for the recommend
            // request.
            val response = object_ as Response<HotSaleRankingListQuery.Data>
            val hotSaleRankingList = response.data?.hotSaleRankingList
            if (hotSaleRankingList != null) {
                listener!!.hotSaleItems = hotSaleRankingList.map {
                    HotSaleRankingItem(it)
                }
            }
            TorlaNixApiClient.getRecommendTelreMex(listener!!.buildRecommendValue())
        }
    }
}
