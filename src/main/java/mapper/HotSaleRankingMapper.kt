package mapper

import app.res2.ResponseMapper
import com.apollographql.apollo.api.Response
import com.torlanix.data.model.layout.RecommendTelreMexReturnCode
import com.torlanix.graphql.api.hotsale.HotSaleRankingListQuery
import com.torlanix.retrofit.TorlaNixApiClient
import com.torlanix.shopapp.theme.AbsShopHomeDataDroidFragmentV2
import hotsale.model.HotSaleRankingItem
import io.reactivex.Flowable
import io.reactivex.functions.Function

/**
 * The hot sale step of the shop home chain: keeps the ranking on the fragment, then asks for the
 * first page of recommended sale pages.
 */
class HotSaleRankingMapper(private val fragment: AbsShopHomeDataDroidFragmentV2) :
    Function<Response<HotSaleRankingListQuery.Data>, Flowable<RecommendTelreMexReturnCode>> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(response: Response<HotSaleRankingListQuery.Data>): Flowable<RecommendTelreMexReturnCode> {
        fragment.hotSaleItems = ResponseMapper.hotSaleMapper.apply(response) as List<HotSaleRankingItem>
        return TorlaNixApiClient.getRecommendTelreMex(fragment.buildRecommendValue())
    }
}
