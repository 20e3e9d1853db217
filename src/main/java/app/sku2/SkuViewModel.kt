/*
 * Holds the state of a SKU picker screen in LiveData, built from repo.dataSource.
 * onGroupOptionSelected updates the option groups and finds the SKU whose property set matches the
 * selected options. It then posts that SKU's image, quantities, stock, promotion limit, price and
 * footer state. onOptionSelected picks a points-pay choice and reprices with it. Most results are
 * sent with postValue, so reading a LiveData's value right after a handler may still give the old
 * value; the handlers therefore pass computed values straight on.
 */
package app.sku2

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.livedata.NonNullLiveData
import app.livedata.NonNullMutableLiveData
import app.observers.MutableLiveEvent
import app.sku.ProductSkuOptionWrapper
import product.sku.ProductSkuOptionGroup
import product.sku.SkuRegularOrderOption
import productsku.AddToCartTracker
import productsku.PointsPayProperty
import productsku.ProductSkuRepo
import productsku.SkuImage
import productsku.SkuProperty
import productsku.SkuViewInfo
import com.torlanix.data.model.salepagev2info.PointsPayPairs

class SkuViewModel(
    val repo: ProductSkuRepo,
    val analyticsRepo: AddToCartTracker
) : ViewModel() {

    private val mutableImageUrl = MutableLiveData<String>()
    val imageUrl: LiveData<String> = mutableImageUrl

    private val mutableSubtitle = MutableLiveData<String>()
    val subtitle: LiveData<String> = mutableSubtitle

    private val mutableSkuViewState = MutableLiveData<SkuPrice>()
    @VisibleForTesting
    val skuViewState: LiveData<SkuPrice> = mutableSkuViewState

    private val mutableQty = MutableLiveData<Int>()
    val qty: LiveData<Int> = mutableQty

    @VisibleForTesting
    val mutableFooterState: NonNullMutableLiveData<SkuFooterInfo> =
        NonNullMutableLiveData(SkuFooterInfo())
    val footerState: NonNullLiveData<SkuFooterInfo> = mutableFooterState

    /**
     * Most units that can be picked for the chosen SKU: sellingQty, capped by onceQty when onceQty
     * is not zero.
     */
    val mutableTotalQty = NonNullMutableLiveData(0)
    val totalQty: NonNullLiveData<Int> = mutableTotalQty

    /**
     * Promotion quantity for the chosen SKU, 1 when no promotion sale page matches.
     */
    val mutableLimit = NonNullMutableLiveData(0)

    val mutableGroups = MutableLiveData<List<ProductSkuOptionGroup>>()
    val groups: LiveData<List<ProductSkuOptionGroup>> = mutableGroups

    val mutableSelectedSku = MutableLiveData<SkuProperty>()
    val selectedSku: LiveData<SkuProperty> = mutableSelectedSku

    private val mutableOptions = MutableLiveData<List<ProductSkuOptionWrapper>>()
    val options: LiveData<List<ProductSkuOptionWrapper>> = mutableOptions

    val mutableSkuInfo = MutableLiveData<SkuRegularOrderOption?>(null)
    val regularOrderOptions: LiveData<SkuRegularOrderOption?> = mutableSkuInfo

    private val mutableStock = MutableLiveData<Int>(0)
    val stock: LiveData<Int> = mutableStock
    /**
     * Set by onOptionSelected and reused by each later onGroupOptionSelected, so a group change
     * keeps the points-pay pricing. It is null when no points-pay pair matches the chosen option.
     */
    var selectedPointsPay: PointsPayProperty? = null

    /**
     * The same object is exposed as selectedRegularOrderTimes, so a write through either name
     * changes both.
     */
    val mutableCartCount = NonNullMutableLiveData(0)

    /**
     * How many times a regular order is delivered, as the times field edits it.
     */
    val selectedRegularOrderTimes: NonNullMutableLiveData<Int>
        get() = mutableCartCount

    val mutableEvent = MutableLiveEvent<SkuUiState>()
    val event: LiveData<SkuUiState> = mutableEvent

    /**
     * Does nothing if the option is already selected. Otherwise it marks only the options with the
     * same skuId as selected, reprices, and then posts the new list.
     */
    fun onOptionSelected(selectedOption: ProductSkuOptionWrapper) {
        if (selectedOption.selected) {
            return
        }
        val selectedOptions = options.value?.map {
            if (selectedOption.skuId == it.skuId) {
                it.copy(selected = true)
            } else {
                it.copy(selected = false)
            }
        }
        // Points-pay ids are compared as text with the option's skuId, so pointsPayId 12 matches
        // skuId "12".
        selectedPointsPay =
            repo.dataSource.skuViewInfo.pointsPayPairs.find { it.pointsPayId.toString() == selectedOption.skuId }
        // Prices with the SKU already chosen through the groups, taken from selectedSku's current
        // value.
        updateSkuViewState(selectedSku.value, selectedPointsPay, repo.dataSource.skuViewInfo)
        mutableOptions.postValue(selectedOptions)
    }

    fun onGroupOptionSelected(selectedOption: ProductSkuOptionWrapper) {
        if (selectedOption.selected) {
            return
        }

        val selectedGroups = groups.value
        // This is -1 when groups is null or no group holds an option with this skuId.
        val withSelectedOptionGroupIndex = withSelectedOptionGroupIndex(selectedOption)
        val selectedGroupOption = selectedGroups
            ?.getOrNull(0)
            ?.children
            ?.firstOrNull { it.selected }
        // A pick in a later group while the first group has no selection only raises ShowSkuTitle
        // with the first group's name, or "" if it has none. Nothing else changes.
        if (withSelectedOptionGroupIndex > 0 && selectedGroupOption == null) {
            val groupName = selectedGroups?.getOrNull(0)?.groupName ?: ""
            mutableEvent.setValue(SkuUiState.ShowSkuTitle(groupName))
            return
        }

        val dataSource = repo.dataSource
        val skuViewInfo = dataSource.skuViewInfo

        val updatedGroups = withSelectedOption(
            selectedOption,
            skuViewInfo,
            withSelectedOptionGroupIndex,
            selectedGroups
        )

        val skuViewInfoFromGroup = repo.dataSource.skuViewInfo
        // The selected skuIds of all groups are joined in group order with ";", so picks "a" then
        // "b" give "a;b". This must equal a propertyNameSet exactly, so a partial selection
        // matches no SKU and finalSelectedSku is null.
        val selectedValue = updatedGroups.flatMap { group -> group.children.filter { it.selected } }
        val propertyName = selectedValue.joinToString(";") { it.skuId }
        val finalSelectedSku = skuViewInfoFromGroup.skuPropertySetList
            .firstOrNull { it.propertyNameSet == propertyName }
        mutableSelectedSku.postValue(finalSelectedSku)

        updateImage(finalSelectedSku, skuViewInfo.imageList)
        val isShowStockQty = skuViewInfo.isShowStockQty
        // Example: onceQty 5 and sellingQty 8 give 5; onceQty 0 gives sellingQty; no SKU gives 0.
        val available = finalSelectedSku
            ?.run {
                if (onceQty != 0 && sellingQty > onceQty) {
                    onceQty
                } else {
                    sellingQty
                }
            }
            ?: 0
        mutableTotalQty.postValue(available)
        // The chosen SKU's stock on sale: the regular order's times field shows only while it has some.
        mutableStock.postValue(finalSelectedSku?.sellingQty ?: 0)
        // Stock is shown only when the info allows it and stockQty is above 0; otherwise -1 is
        // posted. For example, stockQty 0 gives -1.
        val finalStockQty = if (isShowStockQty && (finalSelectedSku?.stockQty
                ?: 0) > 0
        ) finalSelectedSku?.stockQty ?: 0 else -1
        mutableQty.postValue(finalStockQty)
        // Without a SKU the lookup uses id 0L. The limit falls back to 1 when no promotion sale
        // page matches.
        val promotionSKUId = finalSelectedSku?.skuId ?: 0L
        val promotionSalePage =
            repo.dataSource.promotionSalePages.firstOrNull { it.saleProductSKUId == promotionSKUId }
        val limit = promotionSalePage?.qty ?: 1
        mutableLimit.postValue(limit)
        // finalSelectedSku is passed directly because the value just posted to selectedSku may not
        // be applied yet.
        updateSkuViewState(finalSelectedSku, selectedPointsPay, skuViewInfo)

        // The footer is posted only when a SKU matched; otherwise the previous footer state stays.
        if (finalSelectedSku != null) {
            // Stock on sale wins even when the SKU is subscribed. Subscriptions are matched by the
            // SKU id as text.
            val skuStockStatus = when {
                finalSelectedSku.sellingQty > 0 -> SkuStockStatus.NotSoldOut
                repo.dataSource.subscribedSkuIds.contains(finalSelectedSku.skuId.toString()) -> {
                    SkuStockStatus.Subscribed
                }
                else -> SkuStockStatus.SoldOut
            }
            mutableFooterState.postValue(
                SkuFooterInfo(
                    skuStockStatus,
                    repo.getSkuActionType()
                )
            )
        }

        // The groups are posted last; until the post is applied, groups.value still holds the old
        // list.
        mutableGroups.postValue(updatedGroups)
    }

    // Selects the option in its own group; when the first group changed, the options of the other
    // groups are marked by stock and sale state of the matching SKU, and the first available one is selected.
    private fun withSelectedOption(
        selectedOption: ProductSkuOptionWrapper,
        skuViewInfo: SkuViewInfo,
        withSelectedOptionGroupIndex: Int,
        selectedGroups: List<ProductSkuOptionGroup>?
    ): MutableList<ProductSkuOptionGroup> {
        val updatedGroups = mutableListOf<ProductSkuOptionGroup>()
        // A null groups list yields an empty result.
        selectedGroups?.forEachIndexed { index, group ->
            val isBackInStockAlertProduct = skuViewInfo.isBackInStockAlertProduct
            val updatedGroup = when {
                // In the picked group only the child with the same skuId stays selected.
                index == withSelectedOptionGroupIndex -> {
                    val updatedChildren =
                        group.children.map { it.copy(selected = it.skuId == selectedOption.skuId) }
                    group.copy(children = updatedChildren)
                }
                // The other groups are checked against the SKUs whose propertyNameSet contains the
                // picked skuId as text.
                index != 0 && withSelectedOptionGroupIndex == 0 -> {
                    val selectedSkuId: List<SkuProperty> =
                        skuViewInfo.skuPropertySetList
                            .filter {
                                it.propertyNameSet.contains(
                                    selectedOption.skuId
                                )
                            }
                    var selectedChildIndex = -1
                    val updatedChildren = group.children.mapIndexed { childIndex, child ->
                        val targetSku: SkuProperty? = selectedSkuId.firstOrNull {
                            it.propertyNameSet.contains(
                                child.skuId
                            )
                        }
                        // A child is struck through when its SKU has no selling quantity or no SKU
                        // matches. It stays enabled only for back-in-stock alert products. An
                        // isShow of false disables and hides it; for example, sellingQty 0 on an
                        // alert product gives struck and enabled.
                        var isStrikeThrough = (targetSku?.sellingQty ?: 0) <= 0
                        var available = if (isStrikeThrough) isBackInStockAlertProduct else true
                        val showOnSale = targetSku?.isShow ?: true
                        if (!showOnSale) {
                            available = false
                        }
                        val visible = showOnSale

                        // The first enabled child becomes selected. If no child is enabled, the
                        // group ends with no selection.
                        if (available && selectedChildIndex == -1) {
                            selectedChildIndex = childIndex
                            child.copy(
                                selected = true,
                                strikeThrough = isStrikeThrough,
                                enabled = available,
                                visible = visible
                            )
                        } else {
                            child.copy(
                                selected = false,
                                strikeThrough = isStrikeThrough,
                                enabled = available,
                                visible = visible
                            )
                        }
                    }
                    group.copy(children = updatedChildren)
                }
                else -> {
                    group.copy()
                }
            }
            updatedGroups.add(updatedGroup)
        }
        return updatedGroups
    }

    /**
     * Gives the index of the first group whose children contain the option's skuId.
     */
    private fun withSelectedOptionGroupIndex(selectedOption: ProductSkuOptionWrapper): Int {
        val selectedGroups = groups.value
        return selectedGroups?.indexOfFirst {
            it.children.any { child ->
                child.skuId == selectedOption.skuId
            }
        } ?: -1
    }

    @VisibleForTesting
    public fun updateImage(skuProperty: SkuProperty?, imageList: List<SkuImage>) {
        // With splitPropertyNames on, the key is the text after the last ":" of each ";"-part,
        // joined with "/". For example, "c:Red;s:M" gives "Red/M".
        val propertyNameSet = skuProperty?.propertyNameSet.orEmpty()
        val splitPropertyNames = repo.dataSource.splitPropertyNames
        var colorKey = ""
        if (splitPropertyNames) {
            propertyNameSet.split(";").let {
                it.forEachIndexed { index, s1 ->
                    val s2 = s1.split(":")
                    if (index != 0) {
                        colorKey += "/"
                    }
                    colorKey += s2[s2.size - 1]
                }
            }
        }

        // The image key is compared ignoring case. With no match the first image is used, and with
        // no images an empty URL is posted.
        val url = imageList.firstOrNull { it.propertyNameSet.equals(colorKey, true) }
            ?: imageList.getOrNull(0)
        mutableImageUrl.postValue(url?.url ?: "")
    }

    @VisibleForTesting
    fun updateSkuViewState(skuProperty: SkuProperty?, pointsPayPair: PointsPayProperty?, skuViewInfo: SkuViewInfo) {
        // No SKU and no points-pay gives the info's price range. A SKU alone gives its price. Any
        // points-pay choice gives the real-time points-pay price, whether a SKU is chosen or not.
        val price = when {
            skuProperty == null && pointsPayPair == null -> {
                SkuPrice.PriceRange(
                    skuViewInfo.minPrice,
                    skuViewInfo.maxPrice,
                    skuViewInfo.minSuggestPrice,
                    skuViewInfo.maxSuggestPrice,
                    skuViewInfo.pointsPayPairs.toPointsPayPairs()
                )
            }
            pointsPayPair == null && skuProperty != null -> {
                SkuPrice.Price(skuProperty.price, skuProperty.suggestPrice, skuViewInfo.pointsPayPairs.toPointsPayPairs())
            }
            pointsPayPair != null -> {
                SkuPrice.PointsPayPrice(pointsPayPair.name, skuViewInfo.realTimePrice, skuViewInfo.realTimeSuggestPrice)
            }
            else -> null
        }
        // When no price is built, the last posted state is kept.
        if (price != null) {
            mutableSkuViewState.postValue(price)
        }
    }
}

// The points-pay choices as the price views take them.
private fun List<PointsPayProperty>.toPointsPayPairs(): List<PointsPayPairs> =
    map { PointsPayPairs(it.pairsPoints, it.pairsPrice, it.pointsPayId) }
