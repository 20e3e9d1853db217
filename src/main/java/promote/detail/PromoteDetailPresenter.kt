/*
 * Drives a promotion detail screen. It fills a tagged store with each promotion group's sale
 * pages, binds the header and category tree, and keeps the shopping-cart basket in step with those
 * items. Coroutines run on one scope, on the main dispatcher by default, and repository calls move
 * to the IO dispatcher. After loading, the cart's matching sale pages are fetched, their selling
 * quantities are read, and every stored item that matches is marked selected. Continuation classes
 * share the internal fields, and mPromotionTargetType must be assigned before any item is built.
 */
package promote.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ApiReturnCode
import app.categorytree.CategoryListViewModel as CategoryTreeViewModel
import app.config.AppConfig
import app.infomodule.item.PlaceholderItem
import app.infomodule.item.PromoteSalePageItem
import app.theme.ScopeUtils
import categorytree.multilayer.CategoryTreeItem
import com.torlanix.data.model.category.Category
import com.torlanix.data.model.promotion.Prompt
import com.torlanix.data.model.promotion.v3.PromotionEngineCalculateSalePage
import com.torlanix.data.model.promotion.v3.PromotionEngineDetail
import com.torlanix.data.model.promotion.v3.PromotionEngineDetailData
import com.torlanix.data.model.promotion.v3.PromotionEngineGroup
import com.torlanix.module.promotion.ui.v2.PromotionTargetType
import com.torlanix.module.promotion.ui.v3.PromoteDetailFragment
import coupon.offline.TaggedWrapperStore
import coupon.ticket.store.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import promote.tab.PromoteTabType
import java.util.LinkedList

class PromoteDetailPresenter(
	val view: PromoteDetailFragment,
	val promotionId: Int,
	val reportErrors: Boolean,
	val repository: PromoteDetailRepo,
	dispatcher: CoroutineDispatcher = Dispatchers.Main
) {

	/**
	 * A SupervisorJob keeps one failing launch from cancelling the scope's other coroutines.
	 */
	private val job = SupervisorJob()
	private val scope = ScopeUtils.createScope(
		job + dispatcher
	)

	/**
	 * Holds the sale page items of each group under its tag id; the cart methods flip the items'
	 * selected flags here.
	 */
	internal val salePageMap = TaggedWrapperStore(3)

	internal var pendingRefresh = false

	/**
	 * Supplies both the groups passed to the sale page fetch and the colour lookup in
	 * getColorCode.
	 */
	internal val groups = ArrayList<PromotionEngineGroup>()

	internal var selectedTagId = ""

	/**
	 * Read by isShopTarget for every item loadTelreMex builds, so reading it before assignment
	 * throws.
	 */
	lateinit var mPromotionTargetType: PromotionTargetType

	internal val mutablePromotionEngineType = MutableLiveData<PromoteTabType>()
	/**
	 * Observers get read-only LiveData, while continuations post through the mutable field.
	 */
	val promotionEngineType: LiveData<PromoteTabType>
		get() = mutablePromotionEngineType

	internal val mutableLoading = MutableLiveData(false)
	val loading: LiveData<Boolean>
		get() = mutableLoading

	internal var selectedCategory: CategoryTreeItem? = null

	/**
	 * Whether the page was opened from the shopping cart; passed on to the detail information page.
	 */
	var promotionSource = false

	/**
	 * Loads the promotion detail, its groups and their first sale pages.
	 */
	suspend fun initialize() {
		InitializeContinuation(reportErrors, this).run()
	}

	/**
	 * Loads the next page of the selected tab from [pageOffset].
	 */
	fun loadMore(pageOffset: Int) {
		view.showLoading()
		// The spinner shows at once, before the coroutine starts.
		scope.launch { LoadMoreContinuation(reportErrors, this@PromoteDetailPresenter, pageOffset).run() }
	}

	/**
	 * Loads the first page of the selected tab for the category [categoryId]; items from [maxIndex]
	 * on get no position.
	 */
	fun loadCategory(categoryId: Int, maxIndex: Int) {
		view.showLoading()
		scope.launch { PromoteCategorySalePageContinuation(reportErrors, this@PromoteDetailPresenter, categoryId, maxIndex).run() }
	}

	/**
	 * Reads the selling quantities of the given SKUs into the given basket sale pages; null lists
	 * stand for the sale pages the basket shows now.
	 */
	internal suspend fun fetchSKUQty(salePageIds: List<Int>?, selectedTelreMex: List<PromotionEngineCalculateSalePage>?) {
		// A null basket list falls back to the basket view's current sale pages, and null ids are
		// taken from those pages' SKU ids.
		val selected = selectedTelreMex ?: view.getShoppingCartView().salePages
		updateSellingQty(salePageIds ?: selected.map { it.saleProductSKUId.toInt() }, selected)
	}

	/**
	 * Moves a basket sale page to the member's favourites, then takes it out of the basket.
	 */
	fun moveItemToFav(salePageId: Long, skuId: Long, quantity: Int) {
		view.showLoading()
		scope.launch { MoveItemToFavCoroutine(reportErrors, this@PromoteDetailPresenter, salePageId, skuId, quantity).execute() }
	}

	/**
	 * Sends the new quantity of a basket sale page's SKU to the cart, then reads the basket again.
	 */
	fun submitItem(salePageId: Long, skuId: Long, qty: Int) {
		scope.launch {
			// A failed quantity change is reported only when reportErrors is set, but the basket
			// is re-read after success or failure alike.
			try {
				withContext(Dispatchers.IO) {
					repository.modifyCartItemQty(AppConfig.shopId, salePageId, skuId, qty)
				}
			} catch (e: Throwable) {
				if (reportErrors) {
					ErrorHandler.handleError(e)
				}
			}
			getShoppingCartTelreMex()
		}
	}

	private suspend fun updateSellingQty(salePageIds: List<Int>, selectedTelreMex: List<PromotionEngineCalculateSalePage>) {
		val sellingQtyList = withContext(Dispatchers.IO) {
			repository.fetchSellingQtyContent(salePageIds)
		}
		// An empty response leaves the basket view and the selected flags untouched.
		if (sellingQtyList.isNotEmpty()) {
			selectedTelreMex.forEach { selectedSalePage ->
				val qtyItem = sellingQtyList.firstOrNull { it.SaleProductSKUId.toLong() == selectedSalePage.saleProductSKUId }
				// A SKU missing from the response gets 0. For example, if the basket holds SKUs 11
				// and 12 and only SKU 11 returns with SellingQty 5, their maxQty become 5 and 0.
				selectedSalePage.maxQty = qtyItem?.SellingQty ?: 0
			}
			view.getShoppingCartView().updateSalePages(selectedTelreMex)
			markSelectedSalePages(selectedTelreMex)
		}
	}

	internal suspend fun loadTelreMex() {
		var errorMessage: String? = ""

		// Returns each group's sale page response keyed by its tag id.
		val groupTelreMexMap = repository.fetchPromoteTelreMexByGroups(promotionId, 0, 0, 100, groups)

		// A later failing group overwrites the message from an earlier one.
		for ((id, groupSalePage) in groupTelreMexMap) {
			val returnCode = ApiReturnCode.from(groupSalePage.returnCode)

			if (returnCode == ApiReturnCode.API0001) {
				// The placeholder is added before the group's sale pages, so it sits ahead of
				// them.
				if (repository.isShowPlaceholder) {
					salePageMap.addWrapper(id, PlaceholderItem(null))
				}
				salePageMap.setPosition(id, 100)
				// Each item keeps its index within its group's response and takes its group's
				// colour.
				for ((index, salePage) in groupSalePage.data.telreMex.withIndex()) {
					val item = PromoteSalePageItem(
						salePage,
						isShopTarget(),
						index,
						getColorCode(id)
					)
					salePageMap.addWrappers(id, listOf(item))
				}
			} else {
				errorMessage = groupSalePage.message
			}
		}

		if (errorMessage.isNullOrEmpty()) {
			// The basket is read again only when no group failed.
			getShoppingCartTelreMex()
			view.stopRefreshing()
			// Each tab's decoration starts at its first sale page item, or -1 when there is none.
			view.mViewPagerAdapter.fragments.forEach { fragment ->
				fragment.itemDecoration.firstSalePagePosition = fragment.items.indexOfFirst { it is PromoteSalePageItem }
			}
		} else {
			view.showErrorMessage(errorMessage)
		}
	}

	internal fun showTagPrompts(buttonType: Int, prompts: List<Prompt>) {
		if (prompts.isEmpty()) return

		val purchaseHistoryPreference = repository.purchaseHistoryPreference
		// Prompts for a tag show only once, while its id stays among the remembered ones.
		if (purchaseHistoryPreference?.recentTagIds?.contains(buttonType) == true) return

		val recentTagIds =
			purchaseHistoryPreference?.recentTagIds?.toMutableList() ?: ArrayList()
		// Only the latest 30 tag ids are remembered.
		if (recentTagIds.size >= 30) {
			recentTagIds.removeAt(0)
		}
		recentTagIds.add(buttonType)
		// With no preference object, nothing is remembered, but the prompts still show.
		purchaseHistoryPreference?.recentTagIds = recentTagIds

		// Prompts without a message show as empty strings.
		view.showPromptMessages(LinkedList(prompts.map { it.message ?: "" }))
	}

	/**
	 * Gives an empty code for a tag id that is not among the groups.
	 */
	internal fun getColorCode(tagId: String): String = groups.find { it.tagId == tagId }?.colorCode
		?: ""

	fun getShoppingCartTelreMex() {
		view.showLoading()
		// All flags are cleared first, so only items still in the cart end up selected. If the
		// call fails, every item stays unselected.
		salePageMap.getAllWrappers().forEach { it.selected = false }

		val selectedTelreMex = ArrayList<PromotionEngineCalculateSalePage>()

		scope.launch {
			try {
				val response = withContext(Dispatchers.IO) {
					repository.fetchMatchedCartTelreMex(
						AppConfig.ShopSettings.getMaxCount(),
						promotionId,
						"AndroidApp"
					)
				}
				// Another return code, or null data, leaves the basket view as it was; an empty
				// list clears it.
				if (ApiReturnCode.from(response.returnCode) == ApiReturnCode.API0001) {
					response.data?.let {
						selectedTelreMex.addAll(it)

						if (selectedTelreMex.isNotEmpty()) {
							val salePageIds = selectedTelreMex.map { it.saleProductSKUId.toInt() }
							updateSellingQty(salePageIds, selectedTelreMex)
						} else {
							view.getShoppingCartView().setSalePages(emptyList())
						}
					}
				}
			} catch (e: Throwable) {
				// Errors here are reported whatever reportErrors holds.
				ErrorHandler.handleError(e)
			} finally {
				// The refresh and loading indicators stop on every path.
				view.stopRefreshing()
				view.hideLoading()
			}
		}
	}

	fun isShopTarget(): Boolean = mPromotionTargetType == PromotionTargetType.Shop

	fun showCategories(promotionDetail: PromotionEngineDetail) {
		val categoryList = promotionDetail.data?.categoryList ?: emptyList()
		val categories = categoryList.map { it.toCategoryItem() }
		for (item in categories) {
			// Only top-level categories are checked. Every one with id 0 is passed to the view,
			// and the last one stays selected.
			if (item.categoryId == 0) {
				selectedCategory = item
				view.selectCategory(item)
			}
		}
		val categoryTreeVM: CategoryTreeViewModel = view.categoryTreeViewModel
		// The tree view model gets the raw category list, not the converted items.
		categoryTreeVM.updateCategories(categoryList)
	}

	internal fun bindDetail(data: PromotionEngineDetailData?) {
		val image = data?.promotionImageUrl
		if (image.isNullOrEmpty()) {
			view.getHeaderView().hideImage()
		} else {
			view.getHeaderView().setImage(image)
		}
		val memberLevelText = data?.promotionTopLabel
		if (memberLevelText.isNullOrEmpty()) {
			view.getHeaderView().hideMemberLevelText()
		} else {
			view.getHeaderView().setMemberLevelText(memberLevelText)
		}
		val title = data?.name ?: ""
		view.getHeaderView().setTitle(title)
		val topBlock = data?.topBlockText ?: ""
		view.getHeaderView().setTopBlock(topBlock)
		// The period shows unless isRegular is exactly true, so null data still shows it.
		if (data?.isRegular != true) {
			val endDialogFunction = DiscountEndDialogFunction(view)
			view.getHeaderView().showPeriod(data, endDialogFunction)
		} else {
			view.getHeaderView().hidePeriod()
		}
		// Reward-point promotions show the whole rule list, and other types wrap their single rule
		// in a one-item list. When the type resolves to null, the rule area is left as it was.
		when (PromoteTabType.from(data?.promotionEngineType)) {
			PromoteTabType.RewardPoint -> {
				val ruleList = data?.ruleList
				if (ruleList.isNullOrEmpty()) {
					view.getHeaderView().hideRule()
				} else {
					view.getHeaderView().setRule(ruleList)
				}
			}
			null -> {}
			else -> {
				val rule = data?.rule
				if (rule.isNullOrEmpty()) {
					view.getHeaderView().hideRule()
				} else {
					val bulletLists = listOf(rule)
					view.getHeaderView().setRule(bulletLists)
				}
			}
		}
		view.getHeaderView().setOnClickDetailListener(PromotionDetailDataFunction(view, data))
	}

	/**
	 * Converts child categories recursively, and null names become empty.
	 */
	private fun Category.toCategoryItem(): CategoryTreeItem = CategoryTreeItem(
		categoryId = categoryId,
		name = name ?: "",
		count = count,
		childList = ArrayList(childList.map { it.toCategoryItem() })
	)

	/**
	 * Compares every stored item with every basket page and only ever sets flags; clearing them is
	 * left to getShoppingCartTelreMex.
	 */
	internal fun markSelectedSalePages(telreMex: List<PromotionEngineCalculateSalePage>) {
		val allSalePages = salePageMap.getAllWrappers()
		for (item in allSalePages) {
			for (salePage in telreMex) {
				if (salePage.salePageId == item.salePage.salePageId.toLong()) {
					item.selected = true
				}
			}
		}
	}

}
