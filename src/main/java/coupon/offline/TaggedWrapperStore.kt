/*
 * Holds several unrelated sets of state, and each constructor fills only its own set. One set is
 * tag-keyed lists of sale-page items with a saved position per tag. Another is offline barcode
 * views shown one at a time in a frame. Another is a country-list dialog's close button and list.
 * The rest are references to descriptors, stores, card auth methods and info modules. Only the Int
 * constructor with a value other than 8 creates the tag maps, so setupGroups, clearAll and the tag
 * add, get and position methods need an instance built that way. setupGroups must register tags
 * first, because adds and setPosition ignore unknown tags.
 */
package coupon.offline

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.data.model.infomodule.albumlist.AlbumModule
import com.torlanix.data.model.infomodule.articlelist.ArticleModule
import com.torlanix.data.model.infomodule.videolist.VideoModule
import com.torlanix.data.model.login.CountryProfile
import com.torlanix.data.model.promotion.v3.PromotionEngineGroup
import app.login.country.CountrySelectListener as OnCountrySelectedListener
import login.country.CountryListAdapter
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import app.infomodule.item.PromoteSalePageItem
import app.infomodule.item.ViewTypeItem
import java.util.concurrent.ConcurrentHashMap
import login.R
import cart.salepage.CartActions as DataManager
import registry.Registry
import request.Request
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver as DescriptorResolver
import result.ResultHolder
import store.Store

class TaggedWrapperStore {

    /**
     * Items added one at a time per tag through addWrapper.
     */
    private lateinit var primaryWrappers: HashMap<String, MutableList<ViewTypeItem<*>>>
    /**
     * Items added in bulk per tag; getAllWrappers reads only this map.
     */
    private lateinit var secondaryWrappers: HashMap<String, MutableList<PromoteSalePageItem>>

    // Saved position per tag
    private lateinit var tagPositions: HashMap<String, Int>

    var resolver: DescriptorResolver? = null
    var kotlinClassFinder: KotlinClassFinder? = null
    var cache: ConcurrentHashMap<Any, Any>? = null

    var context: Context? = null

    /**
     * The barcode views the offline-use tabs switch between, shown one at a time in frameLayout.
     */
    var wrappers: ArrayList<CouponOfflineView> = ArrayList()
    /**
     * While null, showTaggedWrapper does nothing.
     */
    var frameLayout: FrameLayout? = null

    var view: View? = null
    var closeButton: TextView? = null
    var countryRecyclerView: RecyclerView? = null

    var dataManager: DataManager? = null
    var registry: Registry? = null

    var classifierDescriptor: ClassifierDescriptor? = null
    var arguments: List<*>? = null
    var outerType: TaggedWrapperStore? = null

    var allowedAuthMethods: Array<tech.cherri.tpdirect.api.TPDCard.AuthMethod>? = null

    var store: Store? = null
    var request: Request? = null
    var resultHolder: ResultHolder<*>? = null

    var articleModule: ArticleModule? = null
    var albumModule: AlbumModule? = null
    var videoModule: VideoModule? = null

    constructor(resolver: DescriptorResolver, kotlinClassFinder: KotlinClassFinder) {
        this.resolver = resolver
        this.kotlinClassFinder = kotlinClassFinder
        cache = ConcurrentHashMap()
    }

    constructor(context: Context) {
        this.context = context
        // wrappers starts empty here; a caller fills it and sets frameLayout before showing a
        // view.
        wrappers = ArrayList()
    }

    constructor(
        view: View,
        countryList: List<CountryProfile>,
        selectedCountry: CountryProfile,
        onClickListener: View.OnClickListener,
        onCountrySelectedListener: OnCountrySelectedListener
    ) {
        this.view = view
        // The !! calls throw at once if the dialog view lacks the close button or list id.
        val closeButton: TextView = view.findViewById<TextView>(R.id.login_country_list_dialog_close)!!
        this.closeButton = closeButton
        val countryRecyclerView: RecyclerView = view.findViewById<RecyclerView>(R.id.login_coutry_list_dialog_list)!!
        this.countryRecyclerView = countryRecyclerView
        closeButton.setOnClickListener(onClickListener)
        // This tells the list that adapter content changes do not alter its own size.
        countryRecyclerView.setHasFixedSize(true)
        countryRecyclerView.layoutManager = LinearLayoutManager(view.context)
        countryRecyclerView.adapter =
            CountryListAdapter(view.context, countryList, selectedCountry, onCountrySelectedListener)
        // An unselected or unknown country falls back to the top of the list.
        countryRecyclerView.scrollToPosition(indexOfCountry(countryList, selectedCountry))
    }

    constructor(dataManager: DataManager) {
        this.dataManager = dataManager
        registry = Registry()
    }

    constructor(
        classifierDescriptor: ClassifierDescriptor,
        arguments: List<*>,
        outerType: TaggedWrapperStore?
    ) {
        this.classifierDescriptor = classifierDescriptor
        this.arguments = arguments
        this.outerType = outerType
    }

    constructor(type: Int) {
        // For 8 only the auth methods are set, and the tag maps stay uninitialized.
        if (type != 8) {
            primaryWrappers = HashMap()
            secondaryWrappers = HashMap()
            tagPositions = HashMap()
        } else {
            allowedAuthMethods = arrayOf(
                tech.cherri.tpdirect.api.TPDCard.AuthMethod.PanOnly,
                tech.cherri.tpdirect.api.TPDCard.AuthMethod.Cryptogram3DS
            )
        }
    }

    constructor(store: Store, request: Request) {
        this.store = store
        this.request = request
        // The lookup runs once here, and the lambda given to ResultHolder returns this captured
        // result instead of looking it up again.
        val result = store.lookup(request.key)
        resultHolder = ResultHolder { result }
    }

    constructor(articleModule: ArticleModule) {
        this.articleModule = articleModule
    }

    constructor(albumModule: AlbumModule) {
        this.albumModule = albumModule
    }

    constructor(videoModule: VideoModule) {
        this.videoModule = videoModule
    }

    /**
     * Earlier items and positions are discarded. A tagId that repeats in the groups ends up
     * registered once with empty lists and position 0.
     */
    fun setupGroups(salePageGroups: List<PromotionEngineGroup>) {
        clearAll()
        for (group in salePageGroups) {
            primaryWrappers[group.tagId] = ArrayList()
            secondaryWrappers[group.tagId] = ArrayList()
            tagPositions[group.tagId] = 0
        }
    }

    fun clearAll() {
        // Each stored list is emptied as well as the maps themselves.
        for (list in primaryWrappers.values) {
            list.clear()
        }
        for (list in secondaryWrappers.values) {
            list.clear()
        }
        primaryWrappers.clear()
        secondaryWrappers.clear()
        tagPositions.clear()
    }

    fun addWrapper(tagId: String, wrapper: ViewTypeItem<*>) {
        // An unregistered tag makes this a silent no-op, and the same holds for addWrappers.
        primaryWrappers[tagId]?.add(wrapper)
    }

    fun addWrappers(tagId: String, wrapperList: List<PromoteSalePageItem>) {
        secondaryWrappers[tagId]?.addAll(wrapperList)
    }

    /**
     * Returns a new list. For example, primary [p1, p2] and secondary [s1] give [p1, p2, s1], and
     * an unregistered tag gives an empty list.
     */
    fun getWrappers(tagId: String): List<ViewTypeItem<*>> {

        val result = ArrayList<ViewTypeItem<*>>()

        // Primary wrappers come first
        result.addAll(primaryWrappers[tagId] ?: emptyList())
        result.addAll(secondaryWrappers[tagId] ?: emptyList())

        return result
    }

    /**
     * Primary items are left out, and the tags come in HashMap order, not registration order.
     */
    fun getAllWrappers(): List<PromoteSalePageItem> {

        val result = ArrayList<PromoteSalePageItem>()

        for (entry in secondaryWrappers.entries) {
            result.addAll(entry.value)
        }

        return result
    }

    fun getSecondaryWrappers(tagId: String): List<PromoteSalePageItem> {
        // A copy is returned, so callers cannot change the stored list.
        val result = ArrayList<PromoteSalePageItem>()
        result.addAll(secondaryWrappers[tagId] ?: emptyList())

        return result
    }

    fun setPosition(tagId: String, position: Int) {
        // Only registered tags store a position, so getPosition still returns 0 for a tag that
        // setupGroups never saw.
        tagPositions[tagId]?.let {
            tagPositions[tagId] = position
        }
    }

    fun getPosition(tagId: String): Int = tagPositions[tagId] ?: 0

    /**
     * Matches by id and returns the first hit. No match returns 0, which cannot be told apart from
     * a match at index 0.
     */
    fun indexOfCountry(countryProfiles: List<CountryProfile>, defaultCountryProfile: CountryProfile): Int {

        for (i in countryProfiles.indices) {
            if (countryProfiles[i].id == defaultCountryProfile.id) {
                return i
            }
        }

        return 0
    }

    /**
     * Shows the barcode view at index in place of the one shown before.
     */
    fun showTaggedWrapper(index: Int) {
        frameLayout?.apply {
            removeAllViews()
            // An index outside wrappers throws only when frameLayout is set; for example, index 2
            // with two views throws after the frame was already emptied.
            addView(wrappers[index])
        }
    }

    /**
     * True whenever data is non-null, even if that data holds no entries.
     */
    fun hasAlbumData(module: AlbumModule): Boolean = module.data != null

    fun hasArticleData(module: ArticleModule): Boolean = module.data != null

    fun hasVideoData(module: VideoModule): Boolean = module.data != null
}
