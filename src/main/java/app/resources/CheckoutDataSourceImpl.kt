/*
 * Keeps the checkout cart as a JSON tree in a CartStore and applies each cart action as an
 * in-place edit of that tree. Each editing method follows the same sequence: read the root from
 * store.defaultData2, reach the data object, change it, then serialize the whole root back with
 * store.setDefaultData. The root is what gets saved, not the child, so an edit is stored only if
 * it lands on an object nested inside that root. Besides the JSON, the store also carries the
 * current load step in store.source. getShoppingCart instead parses a preferences entry into a
 * ShoppingCartV4.
 */
package app.resources

import app.cart.saleitem.SalePageItem27 as NoCheckoutPeriodSalePageItem
import app.cart.saleitem.SalePageItem29 as NonRetailSameCartSalePageItem
import app.cart.saleitem.SalePageQtyItem
import app.cart.saleitem.SalePageItem4 as SoldOutSalePageItem
import app.cart.saleitem.UnmappedShippingAreaItem
import app.cart.saleitem.UnmappedShippingTypeItem
import app.cart.saleitem.SalePageItem17 as UnreachedThresholdSalePageItem
import environment.AppEnvironment
import app.util.ListUtils
import cart.salepage.CartActions
import cart.salepage.CartSalePageItem
import com.google.gson.JsonObject
import com.torlanix.data.model.shoppingcart.v4.ShippingArea
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import java.math.BigDecimal

class CheckoutDataSourceImpl : CartActions {

    /**
     * The one store every method reads from and writes to; its JSON state and its source field are
     * shared by all the actions below.
     */
    @JvmField
    val store: CartStore = CartStore()

    override fun getShoppingCart(): ShoppingCartV4? {
        // Returns whatever Gson parses from the preferences string under this key, into the typed
        // ShoppingCartV4 model.
        return AppEnvironment.gson.fromJson(store.preferences.getString("com.torlanix.shoppingcart.default.data", null), ShoppingCartV4::class.java)
    }

    override fun addItem(status: CartActions.LoadStep) {
        // Only records the step in store.source for getSelectedSalePage to return; the JSON is not
        // changed.
        store.source = status
    }

    override fun updateCheckedStatus(position: Int, map: HashMap<String, Boolean>) {
        // Sets IsSelected on every delivery type in the shipping group at position by looking its
        // Id up in map; an Id missing from map is written as JSON null. For example, map {"3":
        // true} with types 3 and 5 gives 3 true and 5 null. The same group object then becomes
        // SelectedCheckoutShippingTypeGroup, so the selection carries the new flags. A position
        // outside the list throws.
        val rootData = store.defaultData2
        val data = store.getData(rootData)
        val displayDisplayShippingTypeList = data.get("CheckoutType").asJsonObject.get("DisplayShippingTypeList").asJsonArray
        val deliveryTypeList = displayDisplayShippingTypeList[position].asJsonObject["DeliveryTypeList"].asJsonArray
        if (deliveryTypeList != null) {
            for (item in deliveryTypeList) {
                val itemObject = item.asJsonObject
                itemObject.addProperty("IsSelected", map[itemObject["Id"].asString])
            }
        }
        data.add("SelectedCheckoutShippingTypeGroup", displayDisplayShippingTypeList[position])
        store.setDefaultData(AppEnvironment.gson.toJson(rootData))
    }

    override fun removeItem(id: Long) {
        val rootData = store.defaultData2
        val data = rootData["Data"].asJsonObject
        // Only records the chosen free-shipping id in the data; nothing else is changed.
        data.addProperty("SelectedFreeShippingCyteRoSlaveId", id)
        store.setDefaultData(AppEnvironment.gson.toJson(rootData))
    }

    override fun setSelectedIndex(index: Int) {
        val rootData = store.defaultData2
        val data = store.getData(rootData)
        // Selects the shipping group by its index in DisplayShippingTypeList, with no range check,
        // so a bad index throws.
        data.add("SelectedCheckoutShippingTypeGroup", data.get("CheckoutType").asJsonObject.get("DisplayShippingTypeList").asJsonArray[index])
        store.setDefaultData(AppEnvironment.gson.toJson(rootData))
    }

    override fun addSalePage(wrapper: CartSalePageItem) {
        val rootData = store.defaultData2
        val data = rootData["Data"].asJsonObject
        // Despite the name, this removes entries matching wrapper from one problem list picked by
        // wrapper's type. Only the first matching branch is used, so the order of the checks
        // matters for a type that matches several.
        val list = if (wrapper is SoldOutSalePageItem) {
            data.get("SoldoutTelreMex").asJsonArray
        } else if (wrapper is UnmappedShippingAreaItem ||
                wrapper is UnmappedShippingTypeItem) {
            data.get("UnMappingCheckoutTelreMex").asJsonArray
        } else if (wrapper is UnreachedThresholdSalePageItem) {
            data.get("UnReachPurchaseExtraAmountThresholdTelreMex").asJsonArray
        } else if (wrapper is SalePageQtyItem) {
            data.get("InsufficientPointsTelreMex").asJsonArray
        } else if (wrapper is NoCheckoutPeriodSalePageItem) {
            data.get("NoAvailableCheckoutPeriodTelreMex").asJsonArray
        } else if (wrapper is NonRetailSameCartSalePageItem) {
            data.get("NonRetailSameCartTelreMex").asJsonArray
        } else {
            // An unrecognized item type removes nothing, but the root is still written back.
            null
        }
        if (list != null) {
            ListUtils.removeAll(list, ItemMatcher(wrapper))
        }
        store.setDefaultData(AppEnvironment.gson.toJson(rootData))
    }

    override fun setShippingArea(shippingArea: ShippingArea) {
        val rootData = store.defaultData2
        val data = rootData["Data"].asJsonObject
        val dTypeList = data.get("ShippingAreaList")?.takeIf { !it.isJsonNull }?.asJsonArray
        val dList = data.get("SubShippingAreas")?.takeIf { !it.isJsonNull }?.asJsonArray
        // Match id and delivery type in the area list first, then fall back to the sub areas by id only
        val deliveryTypeObj = dTypeList?.firstOrNull {
            val areaObject = it.asJsonObject
            val id = areaObject["Id"].asLong
            val deliveryTypeId = areaObject["DeliveryTypeId"].asInt
            id == (shippingArea.id ?: -1L) && deliveryTypeId == shippingArea.deliveryTypeId
        }?.asJsonObject ?: dList?.firstOrNull {
            it.asJsonObject["Id"].asLong == (shippingArea.id ?: -1L)
        }?.asJsonObject
        // With no match, the previous SelectedShippingArea is kept.
        if (deliveryTypeObj != null) {
            data.add("SelectedShippingArea", deliveryTypeObj)
        }
        store.setDefaultData(AppEnvironment.gson.toJson(rootData))
    }

    override fun setShoppingCart(json: String) {
        // Stores the given string as the whole cached data, replacing the cart JSON rather than
        // merging into it.
        store.setDefaultData(json)
    }

    override fun updateQuantity(id: Long, maxCount: Int) {
        val rootData = store.defaultData2
        val selectedMaxDeliveryCountList = rootData["Data"].asJsonObject["SelectedMaxDeliveryCountList"].asJsonArray
        // An upsert on SKU id: every entry with that id gets the new MaxDeliverCount. For example,
        // (42, 3) with no entry for 42 appends {SaleProductSKUId: 42, MaxDeliverCount: 3}.
        var updated = false
        for (item in selectedMaxDeliveryCountList) {
            val itemObj = item.asJsonObject
            if (itemObj["SaleProductSKUId"].asLong == id) {
                itemObj.addProperty("MaxDeliverCount", maxCount)
                updated = true
            }
        }
        if (!updated) {
            val item = JsonObject()
            item.addProperty("SaleProductSKUId", id)
            item.addProperty("MaxDeliverCount", maxCount)
            selectedMaxDeliveryCountList.add(item)
        }
        store.setDefaultData(AppEnvironment.gson.toJson(rootData))
    }

    override fun updateCheckedItems(giftItemSelectionMap: HashMap<Long, Boolean>) {
        val rootData = store.defaultData2
        val giftCyteRoList = rootData["Data"].asJsonObject["GiftCyteRoList"].asJsonArray
        if (giftCyteRoList != null) {
            for (item in giftCyteRoList) {
                val itemObject = item.asJsonObject
                val id = itemObject["Id"].asLong
                // Only gifts whose Id is a key in the map are changed; all others keep their
                // IsSelected value.
                if (giftItemSelectionMap.containsKey(id)) {
                    itemObject.addProperty("IsSelected", giftItemSelectionMap[id])
                }
            }
        }
        store.setDefaultData(AppEnvironment.gson.toJson(rootData))
    }

    override fun deleteSalePage(wrapper: CartSalePageItem) {
        val rootData = store.defaultData2
        val data = rootData["Data"].asJsonObject
        val salePageGroupList = data["SalePageGroupList"].asJsonArray
        if (salePageGroupList != null) {
            // Group removal depends on TelreMexEmptyCheck, which is given the store as well as
            // the item.
            ListUtils.removeAll(salePageGroupList, TelreMexEmptyCheck(store, wrapper))
        }
        val selectedDeliveryPeriodList = data["SelectedDeliveryPeriodList"].asJsonArray
        // Also drops this item's delivery-period choices from SelectedDeliveryPeriodList, as
        // matched by SkuMatcher.
        ListUtils.removeAll(selectedDeliveryPeriodList, SkuMatcher(wrapper))
        store.setDefaultData(AppEnvironment.gson.toJson(rootData))
    }

    override fun selectDelivery(id: Long) {
        val rootData = store.defaultData2
        // Overwrites the selected delivery id in place; nothing is validated against the available
        // deliveries.
        rootData["Data"].asJsonObject.addProperty("SelectedCyteRoSlaveId", id)
        store.setDefaultData(AppEnvironment.gson.toJson(rootData))
    }

    override fun clearCart() {
        val rootData = store.defaultData2
        val data = store.getData(rootData)
        // Sets both the shipping and the payment selection to JSON null, undoing setSelectedIndex,
        // selectPage and setPeriodSelection.
        data.add("SelectedCheckoutShippingTypeGroup", null)
        data.add("SelectedCheckoutPayTypeGroup", null)
        store.setDefaultData(AppEnvironment.gson.toJson(rootData))
    }

    override fun setDeliveryIndex(index: Int) {
        val rootData = store.defaultData2
        val data = rootData["Data"].asJsonObject
        val giftCyteRoList = data["GiftCyteRoList"].asJsonArray
        if (giftCyteRoList != null) {
            for (item in giftCyteRoList) {
                val itemJsonObject = item.asJsonObject
                val gCJO = itemJsonObject["GiftCyteRoSalePage"]
                // Gift entries whose GiftCyteRoSalePage is not a JSON object are skipped.
                if (gCJO.isJsonObject) {
                    val giftCyteRoSalePage = gCJO.asJsonObject
                    // Deselects every gift whose SalePageId equals index; the value is treated as
                    // a sale page id, not as a position in the list.
                    if (giftCyteRoSalePage["SalePageId"].asInt == index) {
                        itemJsonObject.addProperty("IsSelected", false)
                    }
                }
            }
        }
        store.setDefaultData(AppEnvironment.gson.toJson(rootData))
    }

    override fun setPriceRange(checkoutPoints: BigDecimal, checkoutDiscountPrice: BigDecimal) {
        val rootData = store.defaultData2
        val data = rootData["Data"].asJsonObject
        val loyaltyPoint = data.getAsJsonObject("LoyaltyPoint")
        // Both amounts are stored negated: CheckoutPoints as a number and CheckoutDiscountPrice as
        // a string. For example, 150 and 30.5 become -150 and "-30.5".
        loyaltyPoint.addProperty("CheckoutPoints", checkoutPoints.multiply(BigDecimal("-1")))
        loyaltyPoint.addProperty("CheckoutDiscountPrice", checkoutDiscountPrice.negate().toString())
        store.setDefaultData(AppEnvironment.gson.toJson(rootData))
    }

    override fun applyFilter(code: String, poolGroupId: String) {
        val rootData = store.defaultData2
        val data = store.getData(rootData)
        val promoCodeInfo = JsonObject()
        promoCodeInfo.addProperty("PromoCode", code)
        promoCodeInfo.addProperty("PromoCodePoolGroupId", poolGroupId)
        // Replaces any earlier PromoCodeInfo as a whole; refresh sets it back to null.
        data.add("PromoCodeInfo", promoCodeInfo)
        store.setDefaultData(AppEnvironment.gson.toJson(rootData))
    }

    override fun updateOption(id: Long, periodValue: Int, periodTypeDef: String) {
        val rootData = store.defaultData2
        val data = rootData["Data"].asJsonObject
        val selectedDeliveryPeriodList = data["SelectedDeliveryPeriodList"].asJsonArray
        // The same upsert as updateQuantity, but on SelectedDeliveryPeriodList, setting both
        // PeriodValue and PeriodTypeDef.
        var updated = false
        for (item in selectedDeliveryPeriodList) {
            val itemObj = item.asJsonObject
            if (itemObj["SaleProductSKUId"].asLong == id) {
                itemObj.addProperty("PeriodValue", periodValue)
                itemObj.addProperty("PeriodTypeDef", periodTypeDef)
                updated = true
            }
        }
        if (!updated) {
            val item = JsonObject()
            item.addProperty("SaleProductSKUId", id)
            item.addProperty("PeriodValue", periodValue)
            item.addProperty("PeriodTypeDef", periodTypeDef)
            selectedDeliveryPeriodList.add(item)
        }
        store.setDefaultData(AppEnvironment.gson.toJson(rootData))
    }

    override fun setPeriodSelection(index: Int, promotionId: Long) {
        val rootData = store.defaultData2
        val data = store.getData(rootData)
        // Selects the payment group by its index in DisplayPayTypeList and stores promotionId next
        // to it; an index out of range throws.
        data.add("SelectedCheckoutPayTypeGroup",
                data.get("CheckoutType").asJsonObject.get("DisplayPayTypeList").asJsonArray[index])
        data.addProperty("SelectedDesignatePaymentPromotionId", promotionId)
        store.setDefaultData(AppEnvironment.gson.toJson(rootData))
    }

    override fun getSelectedSalePage(): CartActions.LoadStep? {
        // Returns the last step stored by addItem, or null if none has been set.
        return store.source
    }

    override fun setAllChecked(isAllChecked: Boolean) {
        val rootData = store.defaultData2
        // Writes the flag to LoyaltyPoint.IsUsing; a data object without LoyaltyPoint fails here.
        rootData["Data"].asJsonObject
                .getAsJsonObject("LoyaltyPoint")
                .addProperty("IsUsing", isAllChecked)
        store.setDefaultData(AppEnvironment.gson.toJson(rootData))
    }

    override fun restoreSalePage(item: CartSalePageItem?) {
        val rootData = store.defaultData2
        val data = rootData["Data"].asJsonObject
        // A null item changes nothing, but the root is still written back.
        if (item != null) {
            // Quantity items are restored from the insufficient-points list; all other items are
            // looked up in each group's TelreMex.
            if (item is SalePageQtyItem) {
                val salePages = data["InsufficientPointsTelreMex"].asJsonArray
                store.updateQuantity(salePages, item)
            } else {
                val groupListArray = data["SalePageGroupList"].asJsonArray
                if (groupListArray != null) {
                    for (objectItem in groupListArray) {
                        val salePages = objectItem.asJsonObject.getAsJsonArray("TelreMex")
                        store.updateQuantity(salePages, item)
                    }
                }
            }
        }
        store.setDefaultData(AppEnvironment.gson.toJson(rootData))
    }

    override fun getCartSessionId(): String? {
        val rootData = store.defaultData2
        // Returns the serialized JSON text of the data object rather than a separate id value.
        val data = store.getData(rootData)
        return AppEnvironment.gson.toJson(data)
    }

    override fun refresh() {
        val rootData = store.defaultData2
        val data = store.getData(rootData)
        // Clears the promo code stored by applyFilter.
        data.add("PromoCodeInfo", null)
        store.setDefaultData(AppEnvironment.gson.toJson(rootData))
    }

    override fun selectPage(id: Int) {
        val rootData = store.defaultData2
        val data = store.getData(rootData)
        val displayShippingTypeList = data.get("CheckoutType").asJsonObject.get("DisplayShippingTypeList").asJsonArray
        var selectedItem: JsonObject? = null
        // Finds the shipping group whose DeliveryTypeList holds the id. The loop does not stop at
        // the first hit, so if several groups hold it, the last one wins.
        for (item in displayShippingTypeList) {
            val jsonObjectItem = item.asJsonObject
            val deliveryTypeList = jsonObjectItem["DeliveryTypeList"].asJsonArray
            for (deliveryTypeItem in deliveryTypeList) {
                val deliveryType = deliveryTypeItem.asJsonObject
                if (deliveryType["Id"].asInt == id) {
                    selectedItem = jsonObjectItem
                }
            }
        }
        if (selectedItem != null) {
            val deliveryTypeList = selectedItem["DeliveryTypeList"].asJsonArray
            // Inside the chosen group, only the matching type becomes selected and the others are
            // set to false; flags in other groups are left as they are.
            for (item in deliveryTypeList) {
                val itemObject = item.asJsonObject
                if (itemObject["Id"].asInt == id) {
                    itemObject.addProperty("IsSelected", true)
                } else {
                    itemObject.addProperty("IsSelected", false)
                }
            }
            data.add("SelectedCheckoutShippingTypeGroup", selectedItem)
        }
        store.setDefaultData(AppEnvironment.gson.toJson(rootData))
    }

    override fun reset() {
        val rootData = store.defaultData2
        val data = rootData["Data"].asJsonObject
        val arrayList = data["SoldoutTelreMex"].asJsonArray
        // Removes from SoldoutTelreMex every entry that AlwaysTrueFilter.instance matches.
        ListUtils.removeAll(arrayList, AlwaysTrueFilter.instance)
        store.setDefaultData(AppEnvironment.gson.toJson(rootData))
    }
}
