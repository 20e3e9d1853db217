/*
 * Mixes two call styles against the cart server. Suspend functions hand back a Response for the
 * caller to inspect. Flowable functions emit the parsed body once and signal an HttpException on a
 * non-2xx status. The String-typed endpoints let cart JSON be passed between getShoppingCart,
 * calculateShoppingCart and checkout without a model class in between.
 */
package com.torlanix.retrofit.shoppingcart

import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.shoppingcart.CheckoutReturnCode
import com.torlanix.data.model.shoppingcart.AddToShoppingCartRequest
import com.torlanix.data.model.shoppingcart.SendTradeOrderResult
import com.torlanix.data.model.shoppingcart.promotion.ShoppingCartPromotionRequest
import com.torlanix.data.model.shoppingcart.promotion.ShoppingCartPromotionResponse
import com.torlanix.data.model.shoppingcart.promotion.promocode.ShoppingCartPromoCodeCalculateRequest
import com.torlanix.data.model.shoppingcart.promotion.promocode.ShoppingCartPromoCodeCalculateResponse
import com.torlanix.data.model.shoppingcart.v4.LocationListForPickup
import com.torlanix.data.model.shoppingcart.v4.ModifyShoppingCartItemRequest
import io.reactivex.Flowable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Shopping-cart endpoints of the API host, built by ShoppingCartApi. getShoppingCart answers the
 * cart as unparsed JSON text, which ShoppingCartApi's String converter passes through.
 */
interface NyShoppingCartApiService {

    /**
     * The converter serializes the request as the body; promo-code results come back as a
     * Response.
     */
    @POST("/webapi/ShoppingCartV4/CalculatePromoCode")
    suspend fun calculateShoppingCartPromoCode(@Body request: ShoppingCartPromoCodeCalculateRequest): Response<ShoppingCartPromoCodeCalculateResponse>

    /**
     * Suspend form of the InsertItem call; a non-2xx status is returned inside the Response rather
     * than thrown.
     */
    @POST("/webapi/ShoppingCartV4/InsertItem")
    suspend fun getAddToShoppingCartCoroutine(@Body request: AddToShoppingCartRequest): Response<ReturnCode>

    /**
     * Same InsertItem request as getAddToShoppingCartCoroutine. This one emits the ReturnCode body
     * and turns a non-2xx status into an error signal.
     */
    @POST("/webapi/ShoppingCartV4/InsertItem")
    fun getAddToShoppingCartRx(@Body request: AddToShoppingCartRequest): Flowable<ReturnCode>

    /**
     * Calculates the stored cart (its json as the body) again; the calculated cart comes back as
     * unparsed JSON text.
     */
    @POST("/webapi/ShoppingCartV4/Calculate")
    fun calculateShoppingCart(@Body shoppingCartJson: String?, @Query("appVer") appVersion: String): Flowable<String>

    /**
     * Sends the stored cart to checkout.
     */
    @POST("/webapi/ShoppingCartV4/Checkout")
    fun checkout(@Body shoppingCartJson: String?): Flowable<CheckoutReturnCode>

    /**
     * Changes one item's quantity; the body is a ShoppingCartUpdateQtyValue as JSON.
     */
    @POST("/webapi/ShoppingCartV4/UpdateItemQty")
    fun updateShoppingCartQty(@Body qtyJson: String): Flowable<ReturnCode>

    /**
     * promoCode and promoCodePoolGroupId are non-null and always sent. shoppingCartSessionId is
     * left out of the query when null.
     */
    @GET("/webapi/ShoppingCartV4/GetShoppingCart/{shopId}")
    fun getShoppingCart(
        @Path("shopId") shopId: Int,
        @Query("appVer") appVer: String,
        @Query("shoppingCartSessionId") shoppingCartSessionId: String?,
        @Query("promoCode") promoCode: String,
        @Query("promoCodePoolGroupId") promoCodePoolGroupId: String,
        @Query("cartType") cartType: Int,
    ): Flowable<String>

    /**
     * keyword and pickupDelayShippingGroupId are required query values next to countryId and
     * shippingMasterId.
     */
    @GET("/webapi/ShoppingCartV4/GetLocationListForPickup/{shopId}")
    fun getShoppingCartLocationList(
        @Path("shopId") shopId: Int,
        @Query("countryId") countryId: Int,
        @Query("shippingMasterId") shippingMasterId: Int,
        @Query("keyword") keyword: String,
        @Query("pickupDelayShippingGroupId") pickupDelayShippingGroupId: Int,
    ): Flowable<LocationListForPickup>

    /**
     * The promotion request is serialized as the body, and the answer is emitted once through the
     * Flowable.
     */
    @POST("/webapi/ShoppingCartV4/GetPromotionInfo")
    fun getShoppingCartPromotionInfo(@Body request: ShoppingCartPromotionRequest): Flowable<ShoppingCartPromotionResponse>

    /**
     * Suspend quantity change, with shopId in the path and the converter-serialized request as the
     * body.
     */
    @POST("/webapi/ShoppingCartV4/ModifyItemQty/{shopId}")
    suspend fun modifyShoppingCartItemQty(@Path("shopId") shopId: Int, @Body request: ModifyShoppingCartItemRequest): Response<ModifyShoppingCartItemResponse>

    /**
     * tradeOrderId is sent as a single url-encoded form field.
     */
    @FormUrlEncoded
    @POST("/webapi/TradeOrder/SendTradeOrder")
    suspend fun sendTradeOrder(@Field("tradeOrderId") tradeOrderId: String): Response<SendTradeOrderResult>
}
