/*
 * Drives a RecyclerView sidebar from one flat list of SideBarItem objects, in which the children
 * of an expanded entry sit directly after their parent. getItemViewType maps each item's runtime
 * class to an integer view type, and onCreateViewHolder turns that type into an inflated layout
 * and a holder class. onBindViewHolder has the holder draw the row, then applies selection and
 * underline from the companion's shared selectedPosition. Each holder keeps the list, the
 * expanded-position list and the listeners it was built with, and decides its own icon, arrow,
 * badge and click wiring.
 */
package sidebar2

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.badge.BadgeType
import app.cms.holder.ClickHandler
import content.ContentType
import currency.CurrencyUtil
import app.res.ColorResources
import app.res2.AppContextHolder
import app.res2.ColorRes
import app.res2.DrawableIds
import app.res2.IdRes2
import app.res2.LayoutIds
import app.resources.StringIds
import app.settings.ShopLanguageSettings
import app.sidebar.AddLineSidebarItem
import app.sidebar.SidebarItemBase as BaseSidebarItem
import app.sidebar.CategoryItem
import app.sidebar.CurrencyItem
import app.sidebar.CustomSideBarItem
import app.sidebar.CustomSideBarLinkItem
import app.sidebar.CustomSideBarPageItem
import app.sidebar.DrateRaSidebarItem
import app.sidebar.EmptyItem
import app.sidebar.FanPageSidebarItem
import app.sidebar.InfoModuleSidebarItem
import app.sidebar.LanguageItem
import app.sidebar.MemberBarcodeSidebarItem
import app.sidebar.RefereeSidebarItem
import app.sidebar.SectionCategorySidebarItem
import app.sidebar.ShareAppItem
import app.sidebar.SideBarItem
import app.sidebar.SideBarItemWrapper
import app.sidebar.StringResourceSidebarItem
import app.sidebar.TitledSidebarItem
import app.theme.ColorUtils
import app.theme.DisplayUtils
import app.theme.ThemeColorKey
import app.theme.ThemeManager
import app.view.DrawableUtil
import com.torlanix.badge.SidebarIconBadgeView
import com.torlanix.base.views.custom.IconTextView
import com.torlanix.data.model.sidebar.SideBarActivity
import com.torlanix.sidebar.newsidebar.FrequentlyUsedView
import creditcard.promotion.ViewClickHandler
import search.ClickDispatcher
import sidebar2.BaseSidebarAdapter.BaseViewHolder

/**
 * Adds item-type dispatch and the concrete row holders on top of BaseSidebarAdapter. items,
 * expandedPositions, itemListener and navigationListener are read in onCreateViewHolder and copied
 * into each new holder.
 */
class SidebarAdapter : BaseSidebarAdapter() {

    /**
     * Handed by reference to every expandable holder, so those holders see later additions and
     * removals made to this same list object. Reassigning the property does not reach holders that
     * already exist.
     */
    var expandedPositions: MutableList<Int> = mutableListOf()
    /**
     * The flattened rows; null makes getItemCount return 0. Each holder stores the reference it
     * got at creation, so assigning a new list here does not change what already-created holders
     * index into.
     */
    var items: List<SideBarItem>? = null
    /**
     * Passed to expandable holders when they are created; a later change only reaches holders
     * created afterwards.
     */
    var itemListener: SidebarItemListener? = null
    /**
     * Passed to every holder that navigates when it is created; a later change only reaches
     * holders created afterwards.
     */
    var navigationListener: NavigationListener? = null

    /**
     * Zero when no list is set, so RecyclerView asks for no types or binds; getItemViewType and
     * the holders' bind methods dereference the list with !!.
     */
    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Picks a view type from the item's runtime class. The when branches are tested top to bottom
     * and the first match wins, so an item that is an instance of several listed classes gets the
     * earlier branch's type. Anything not listed gets NAVI_ITEM_NORMAL, and the initial
     * NAVI_TYPE_NORMAL value is always replaced by the when result.
     */
    override fun getItemViewType(position: Int): Int {
        var type = NAVI_TYPE_NORMAL

        items!![position].let { item ->
            type = when (item) {
                is TitledSidebarItem -> {
                    // A titled item with a null or empty title still gets its own type: a title of
                    // "" yields NAVI_TYPE_SECTION_NO_CONTENT, which is inflated as a section that
                    // never writes its title.
                    if (!item.sideBarTitle.isNullOrEmpty()) NAVI_TYPE_SECTION_HEADER else NAVI_TYPE_SECTION_NO_CONTENT
                }

                is BaseSidebarItem -> {
                    // NAVI_TYPE_NORMAL has no case in onCreateViewHolder, so these rows fall
                    // through to its else branch and get a NormalViewHolder.
                    NAVI_TYPE_NORMAL
                }

                is InfoModuleSidebarItem -> {
                    NAVI_ARTICLE_ALBUM_VIDEO
                }

                is AddLineSidebarItem -> {
                    NAVI_ITEM_ADD_LINE
                }

                is SideBarItemWrapper -> {
                    NAVI_ITEM_SidebarItem
                }

                is CategoryItem -> {
                    NAVI_ITEM_CATEGORY
                }

                is SideBarActivity -> {
                    NAVI_ITEM_ACTIVITY
                }

                is RefereeSidebarItem -> {
                    NAVI_ITEM_REFEREE
                }

                is MemberBarcodeSidebarItem -> {
                    NAVI_ITEM_MEMBER_BARCODE
                }

                is DrateRaSidebarItem -> {
                    NAVI_ITEM_MEMBER_EINVOICE_CERTIFICATE
                }

                is SectionCategorySidebarItem -> {
                    NAVI_ITEM_EMPTY_CATEGORY_HEADER
                }

                is StringResourceSidebarItem -> {
                    NAVI_ITEM_EMPTY_CATEGORY
                }

                is ShareAppItem -> {
                    NAVI_ITEM_SHARE
                }

                is CustomSideBarItem -> {
                    NAVI_ITEM_CUSTOM_SIDE_BAR_ITEM
                }

                is CustomSideBarPageItem -> {
                    NAVI_ITEM_CUSTOM_SIDE_BAR_PAGE_ITEM
                }

                is CustomSideBarLinkItem -> {
                    NAVI_ITEM_CUSTOM_SIDE_BAR_LINK_ITEM
                }

                is FanPageSidebarItem -> {
                    NAVI_ITEM_FANPAGE
                }

                is EmptyItem -> {
                    // EmptyItem rows become the frequently-used block, whose holder reads nothing
                    // from the item.
                    NAVI_ITEM_FREQUENTLY_USED
                }

                is LanguageItem -> {
                    NAVI_ITEM_LANGUAGE
                }

                is CurrencyItem -> {
                    NAVI_ITEM_CURRENCY
                }

                else -> {
                    // NAVI_ITEM_NORMAL, like NAVI_TYPE_NORMAL, is handled by the else branch of
                    // onCreateViewHolder.
                    NAVI_ITEM_NORMAL
                }
            }
        }
        return type
    }

    /**
     * Every holder made by onCreateViewHolder extends BaseViewHolder, so the cast holds for this
     * adapter's own holders. The row's content is bound first, and the selection state is applied
     * after it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val baseviewHolder = holder as BaseViewHolder
        baseviewHolder.bind(position)

        // Both branches set isSelected and the underline, because a recycled holder may still
        // carry the previous row's selection.
        if (selectedPosition == position) {
            baseviewHolder.itemView.isSelected = true
            baseviewHolder.setUnderline(true)
        } else {
            baseviewHolder.itemView.isSelected = false
            baseviewHolder.setUnderline(false)
        }

        // A new touch listener is created on every bind. It captures the adapter, the position of
        // this bind and the holder.
        baseviewHolder.itemView.setOnTouchListener(ItemTouchListener(this, position, baseviewHolder))
    }

    /**
     * The second parameter, though named position, carries the view type returned by
     * getItemViewType. Each branch inflates without attaching to the parent, which still gives the
     * view layout params from the parent, and pairs the view with a holder class. Unlisted types,
     * including NAVI_TYPE_NORMAL and NAVI_ITEM_NORMAL, take the else branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null
        when (position) {
            NAVI_TYPE_SECTION_HEADER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.sidebar_section_header, parent, false)
                // true lets the holder write the item's title into the header.
                holder = SectionViewHolder(view, items, true)
            }
            NAVI_TYPE_SECTION_NO_CONTENT -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.sidebar_section_no_content, parent, false)
                // false keeps the title view untouched, which matches the empty-title items routed
                // to this type.
                holder = SectionViewHolder(view, items, false)
            }
            NAVI_ITEM_ADD_LINE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.sidebar_normal_item, parent, false)
                // CrmChildViewHolder reads itemView.layoutParams in its constructor; they are
                // non-null here because inflate received the parent.
                holder = CrmChildViewHolder(view, items, this.navigationListener)
            }
            NAVI_ITEM_CATEGORY, NAVI_ITEM_CUSTOM_SIDE_BAR_ITEM -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.sidebar_normal_item, parent, false)
                // First-level expandable rows. Category items and custom sidebar items share the
                // normal row layout, and the last argument, true only for NAVI_ITEM_CATEGORY, is
                // forwarded to ExpandableClickListener.
                holder = ExpandableCategoryViewHolder(
                    view,
                    items,
                    expandedPositions,
                    itemListener,
                    navigationListener,
                    ExpandableCategoryViewHolder.LEVEL_ONE,
                    position == NAVI_ITEM_CATEGORY)
            }
            NAVI_ITEM_SidebarItem, NAVI_ITEM_CUSTOM_SIDE_BAR_PAGE_ITEM -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.sidebar_categorylist_child_item, parent, false)
                // Second level: wrapped sidebar items and custom pages use the child layout, and
                // the flag is true only for wrapped items.
                holder = ExpandableCategoryViewHolder(
                    view,
                    items,
                    expandedPositions,
                    itemListener,
                    navigationListener,
                    ExpandableCategoryViewHolder.LEVEL_TWO,
                    position == NAVI_ITEM_SidebarItem)
            }
            NAVI_ITEM_CUSTOM_SIDE_BAR_LINK_ITEM -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.sidebar_categorylist_grandchild_item, parent, false)
                // Third level, used only by custom links, with the flag fixed at false.
                holder = ExpandableCategoryViewHolder(
                    view,
                    items,
                    expandedPositions,
                    itemListener,
                    navigationListener,
                    ExpandableCategoryViewHolder.LEVEL_THREE,
                    false)
            }
            NAVI_ITEM_ACTIVITY -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.sidebar_normal_item, parent, false)
                // Activity rows use CategoryViewHolder, which flips its arrow like a category but
                // has no level or badge handling.
                holder = CategoryViewHolder(view, items, expandedPositions, itemListener, navigationListener)
            }
            NAVI_ITEM_REFEREE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.sidebar_normal_item, parent, false)
                holder = NormalViewHolder(view, items, navigationListener)
            }
            NAVI_ARTICLE_ALBUM_VIDEO -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.sidebar_normal_item, parent, false)
                holder = ArticleViewHolder(view, items, navigationListener)
            }
            NAVI_ITEM_MEMBER_BARCODE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.sidebar_normal_item, parent, false)
                // Barcode rows bind title, icon and arrow only, with no badge.
                holder = SingleLineTitleViewHolder(view, items, navigationListener)
            }
            NAVI_ITEM_MEMBER_EINVOICE_CERTIFICATE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.sidebar_normal_item, parent, false)
                // Certificate rows use the same reduced binding as barcode rows.
                holder = SingleLineViewHolder(view, items, navigationListener)
            }
            NAVI_ITEM_EMPTY_CATEGORY_HEADER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.sidebar_section_header, parent, false)
                // Reuses the section header layout. SectionHeaderViewHolder looks up the same
                // title id as SectionViewHolder.
                holder = SectionHeaderViewHolder(view, items)
            }
            NAVI_ITEM_EMPTY_CATEGORY -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.sidebar_category_empty, parent, false)
                holder = EmptyCategoryViewHolder(view, items)
            }
            NAVI_ITEM_SHARE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.sidebar_normal_item, parent, false)
                holder = BadgeItemViewHolder(view, items, navigationListener)
            }
            NAVI_ITEM_FANPAGE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.sidebar_normal_item, parent, false)
                // Fan page rows are plain NormalViewHolder rows. They differ only by a fixed
                // accessibility description, set once here, which NormalViewHolder.bind never
                // changes.
                view.contentDescription =
                    AppContextHolder.context.getString(StringIds.content_des_sidebar_fan_page)
                holder = NormalViewHolder(view, items, navigationListener)
            }
            NAVI_ITEM_FREQUENTLY_USED -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.custom_ui_side_bar_frequently_used, parent, false)
                // The frequently-used layout is inflated as is, and its holder ignores the list
                // when bound.
                holder = FrequentlyUsedViewHolder(view, items)
            }
            NAVI_ITEM_LANGUAGE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.sidebar_switch_lang_item, parent, false)
                // The language row uses its own layout and a holder that extends BaseViewHolder
                // directly, so none of NormalViewHolder's click or badge setup applies.
                holder = LanguageViewHolder(view, items, navigationListener)
            }
            NAVI_ITEM_CURRENCY -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.sidebar_switch_currency_item, parent, false)
                // Same arrangement as the language row, for the currency.
                holder = CurrencyViewHolder(view, items, navigationListener)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.sidebar_normal_item, parent, false)
                holder = NormalViewHolder(view, items, navigationListener)
            }
        }
        // Every branch, including else, assigns holder, so it is never null here.
        return holder
    }

    /**
     * Base for rows that open and close their children inside the flat list. Subclasses must
     * assign holder and clickListener in their own init, because both are lateinit and reading
     * either one earlier throws UninitializedPropertyAccessException.
     */
    open class ExpandableViewHolder(
        itemView: View,
        var expandableList: List<SideBarItem>,
        var expandedPositionList: MutableList<Int>,
        var itemListener: SidebarItemListener?,
        var navigationListener: NavigationListener?
    ) : NormalViewHolder(itemView, expandableList, navigationListener) {
        /**
         * Each subclass sets this to itself in its init.
         */
        lateinit var holder: RecyclerView.ViewHolder
        /**
         * Adapter position of the latest bind, written by subclasses in bind. expandedCount and
         * CategoryViewHolder's click listener read it.
         */
        var boundPosition = 0
        lateinit var clickListener: View.OnClickListener
        /**
         * Counts the rows directly below boundPosition that belong to this entry's open subtree,
         * starting from the entry's own children and adding the children of every scanned row that
         * is itself expanded. Example: the entry at 3 has children at 4 and 8, and row 4 is
         * expanded with children at 5 to 7. The count starts at 2, row 4 raises it to 5, rows 5 to
         * 8 are scanned, and the result is 5. The rows must be present in the list; reading past
         * its end throws IndexOutOfBoundsException.
         */
        val expandedCount: Int
            get() {
                var count = expandableList[boundPosition].nextList.orEmpty().size
                // the bound grows while expanded children are counted
                var i = 1
                while (i <= count) {
                    if (expandableList[boundPosition + i].expend) {
                        count += expandableList[boundPosition + i].nextList.orEmpty().size
                    }
                    i++
                }
                return count
            }

        /**
         * Recomputed on every read. It loads the down-arrow drawable and passes the same black as
         * both colors to setDrawableColors.
         */
        val downArrow: Drawable
            get() {
                val drawable = AppContextHolder.getResources().getDrawable(DrawableIds.icon_common_downarrow)
                DrawableUtil.setDrawableColors(
                    drawable,
                    itemView.context.resources.getColor(ColorRes.cms_color_black, itemView.context.theme),
                    itemView.context.resources.getColor(ColorRes.cms_color_black, itemView.context.theme)
                )
                return drawable
            }

        /**
         * Same as downArrow, for the up-arrow resource. The bind methods pick one of the two from
         * the item's expend flag.
         */
        val upArrow: Drawable
            get() {
                val upArrow = AppContextHolder.getResources().getDrawable(DrawableIds.icon_common_uparrow)
                DrawableUtil.setDrawableColors(
                    upArrow,
                    itemView.context.resources.getColor(ColorRes.cms_color_black, itemView.context.theme),
                    itemView.context.resources.getColor(ColorRes.cms_color_black, itemView.context.theme)
                )
                return upArrow
            }

        init {
            // Replaces the ClickHandler that NormalViewHolder's init set just before, because
            // superclass init blocks run before this one.
            itemView.setOnClickListener(ClickDispatcher(this, expandableList))
        }
    }

    /**
     * Callbacks for list-level events. Within this file the listener is only stored on holders and
     * passed on.
     */
    interface SidebarItemListener {
        fun onItemClicked(target: Int, lastSideBarItem: SideBarItem, itemList: List<SideBarItem>, position: Int)
        fun onItemMoved(from: Int, to: Int, itemCount: Int)
        fun onItemSelected(position: Int)
    }

    /**
     * Default row with a title, an optional icon, an arrow when the item has children, and a
     * badge. Every layout used with it must contain all five looked-up ids: four are stored in
     * non-null properties, and titleView is dereferenced with !! in init. Construction sets fixed
     * colors and a ClickHandler, then bind sets the per-item content and ends by calling
     * setPosition, which subclasses may override.
     */
    open class NormalViewHolder(itemView: View, val items: List<SideBarItem>?, navigationListener: NavigationListener?) : BaseViewHolder(itemView) {
        val iconView: SidebarIconBadgeView = itemView.findViewById(IdRes2.sidebar_item_icon)
        var titleView: TextView? = itemView.findViewById(IdRes2.sidebar_item_title)
        val selectedBar: TextView = itemView.findViewById(IdRes2.sidebar_item_selected_bar)
        val arrowView: ImageView = itemView.findViewById(IdRes2.sidebar_item_arrow)
        val badgeView: TextView = itemView.findViewById(IdRes2.sidebar_item_badge)
        /**
         * Starts at 0 and is updated through setPosition at the end of bind.
         */
        var itemPosition = DEFAULT_INDEX

        /**
         * Sets or hides every part on each call, because the holder is reused for other items.
         */
        override fun bind(position: Int) {
            titleView!!.text = items!![position].sideBarTitle

            // 判斷有沒有圖示
            if (items[position].drawable != 0) {
                // A drawable of 0 means no resource, so the else branch hides the icon. Otherwise
                // the icon is tinted with the theme's sub color and with an icon tint derived from
                // a fixed color.
                iconView.setImageResource(items[position].drawable)
                val themeColor = ThemeManager.getInstance()
                    .getThemeColor(ColorUtils.borderStyleColor(), ColorRes.default_sub_theme_color)
                val iconFontColor = ThemeManager.getInstance().getIconTint(Color.parseColor("#BBBBBB"))
                DrawableUtil.setTintColors(iconView.iconImage, themeColor, iconFontColor)
                iconView.visibility = View.VISIBLE
            } else {
                iconView.visibility = View.GONE
            }

            // 判斷有沒有三角形圖示
            if (items[position].nextList != null && items[position].nextList!!.size > 0) {
                // An empty nextList counts the same as null. Parent rows show the arrow and give
                // the selected bar transparent for both colors, while leaf rows pass black and
                // then transparent.
                arrowView.visibility = View.VISIBLE
                DrawableUtil.setBackgroundColors(
                    selectedBar,
                    itemView.context.resources.getColor(ColorRes.transparent, itemView.context.theme),
                    itemView.context.resources.getColor(ColorRes.transparent, itemView.context.theme)
                )
            } else {
                arrowView.visibility = View.GONE
                DrawableUtil.setBackgroundColors(
                    selectedBar,
                    itemView.context.resources.getColor(ColorRes.cms_color_black, itemView.context.theme),
                    itemView.context.resources.getColor(ColorRes.transparent, itemView.context.theme)
                )
            }

            // 這邊是處裡[徽章]的部分
            if (items[position].badge != null) {
                // isNumber returns the badge unchanged when it parses as an Int and null
                // otherwise, so isValue is true only for integer badges. For example, "3" shows 3,
                // "0" or "-2" hides the badge, and "NEW" is shown as text.
                val badgeTypeValue = isNumber(items[position].badge!!)
                var isValue = false
                if (null != badgeTypeValue) {
                    isValue = true
                }

                if (isValue) {
                    // Integer.valueOf cannot throw here, because the same string already passed
                    // parseInt.
                    if (Integer.valueOf(badgeTypeValue!!) > 0) {
                        badgeView.text = items[position].badge
                        badgeView.visibility = View.VISIBLE
                        if (items[position].badge == "N") {
                            DrawableUtil.clearBadgeStyle(badgeView)
                            DrawableUtil.setTextColors(
                                badgeView,
                                ThemeManager.getInstance().getMainColor(ColorUtils.sideBadgeFontColor(), ColorRes.default_main_theme_color),
                                ThemeManager.getInstance().getBadgeColor(ColorUtils.sideBadgeFontColor()))
                        }
                    } else {
                        badgeView.visibility = View.GONE
                    }
                } else {
                    // Any non-integer text is shown as is. Only the exact string "N" also clears
                    // the badge style and switches to overlay text colors.
                    badgeView.text = items[position].badge
                    badgeView.visibility = View.VISIBLE
                    if (items[position].badge == "N") {
                        DrawableUtil.clearBadgeStyle(badgeView)
                        DrawableUtil.setTextColors(
                            badgeView,
                            ThemeManager.getInstance().getOverlayColor(ColorUtils.sideBadgeFontColor()),
                            ThemeManager.getInstance().getOverlayColor(ColorUtils.sideBadgeFontColor()))
                    }
                }
            } else {
                // A null badge hides the view, so a recycled row does not keep the previous item's
                // badge.
                badgeView.visibility = View.GONE
            }
            // Subclass overrides of setPosition decide which position field this call updates.
            setPosition(position)
        }

        /**
         * Delegates to the companion helper, which replaces the title's paint flags.
         */
        override fun setUnderline(underline: Boolean) {
            SidebarAdapter.setUnderline(titleView!!, underline)
        }

        open fun setPosition(position: Int) {
            this.itemPosition = position
        }

        /**
         * Returns its argument when Integer.parseInt accepts it and null when it does not, logging
         * the exception each time. Values outside the Int range also fail, so "99999999999" gives
         * null.
         */
        protected fun isNumber(number: String): String? {
            var result: String? = number
            try {
                Integer.parseInt(number)
            } catch (e: NumberFormatException) {
                result = null
                Log.e(TAG, "isNumber failed$e", e)
            }
            return result
        }

        companion object {
            private const val TAG = "NormalViewHolder"
            private const val DEFAULT_INDEX = 0
        }

        /**
         * Runs after the findViewById initializers above, because Kotlin runs property
         * initializers and init blocks in source order. It styles the title, the badge and the row
         * background once. The ClickHandler set here is replaced by the later init blocks of
         * ExpandableViewHolder, ArticleViewHolder and BadgeItemViewHolder.
         */
        init {
            DrawableUtil.setTextColors(
                titleView!!,
                ThemeManager.getInstance().getFontColor(itemView.context.resources.getColor(ColorRes.font_side_menu, itemView.context.theme)),
                ThemeManager.getInstance().getFontColor(Color.parseColor("#333333"))
            )
            DrawableUtil.setBadgeStyle(badgeView)
            badgeView.setTextColor(ThemeManager.getInstance().getColorByKey(ThemeColorKey.generalTagTextColor.name, ColorUtils.sideBadgeFontColor(), ColorResources.cms_color_regularRed_alpha_60))
            DrawableUtil.setBackgroundColors(
                itemView,
                itemView.context.resources.getColor(ColorRes.sidebar_item_selected_background, itemView.context.theme),
                ThemeManager.getInstance().getOverlayColor(itemView.context.resources.getColor(ColorRes.sidebar_item_background, itemView.context.theme))
            )
            titleView!!.isSingleLine = true
            itemView.setOnClickListener(ClickHandler(this, navigationListener, itemView))
        }
    }

    /**
     * Section row with a divider-style background; showTitle decides whether bind writes the
     * title. titleView is looked up for both section layouts, so the no-content layout must also
     * contain the header title id.
     */
    class SectionViewHolder(itemView: View, private val sectionItems: List<SideBarItem>?, var showTitle: Boolean) : BaseViewHolder(itemView) {
        override fun bind(position: Int) {
            if (showTitle) {
                titleView.text = sectionItems!![position].sideBarTitle
            }
        }

        /**
         * Section rows never show an underline.
         */
        override fun setUnderline(underline: Boolean) {}

        private val titleView: TextView = itemView.findViewById(IdRes2.sidebar_section_header_title)

        /**
         * Builds a two-layer background. The first layer is a solid fill in the overlay-adjusted
         * item background color. The second is a 1dp stroke whose layer is inset by -3dp on the
         * left, right and bottom and by 0 at the top, which moves those three stroke edges outside
         * the row's bounds while the top edge stays inside.
         */
        init {
            // display
            val displayMetrics = AppContextHolder.getResources().displayMetrics

            // shape
            val backgroundColor = GradientDrawable()
            backgroundColor.setColor(
                ThemeManager.getInstance().getOverlayColor(
                    itemView.context.resources.getColor(
                        ColorRes.sidebar_item_background
                    )
                )
            )
            backgroundColor.setGradientType(GradientDrawable.LINEAR_GRADIENT)
            val strokeColor = GradientDrawable()
            strokeColor.setStroke(DisplayUtils.dp(1f, displayMetrics), Color.parseColor("#e5e5e5"))
            val strokeLayer = arrayOf<Drawable>(backgroundColor, strokeColor)
            val drawable = LayerDrawable(strokeLayer)
            drawable.setLayerInset(
                1,
                DisplayUtils.dp(-3f, displayMetrics),
                0,
                DisplayUtils.dp(-3f, displayMetrics),
                DisplayUtils.dp(-3f, displayMetrics)
            )
            // background set to layerDrawable(baackground→stroke)
            itemView.background = drawable
        }
    }

    /**
     * Holder for activity rows: an arrow that flips with the item's expend flag, and no badge.
     * categories must be non-null, because the constructor applies !! before passing it up.
     */
    class CategoryViewHolder(itemView: View, categories: List<SideBarItem>?, expandedPositions: MutableList<Int>, itemListener: SidebarItemListener?, navigationListener: NavigationListener?) :
        ExpandableViewHolder(itemView, categories!!, expandedPositions, itemListener, navigationListener) {
        var categoryItems: List<SideBarItem>? = null

        init {
            // holder and clickListener are lateinit in ExpandableViewHolder, so both are assigned
            // here during construction.
            this.holder = this
            categoryItems = categories
            titleView!!.isSingleLine = true
            // The listener reads boundPosition when clicked, so it refers to the row of the latest
            // bind. It first calls onTrack with the item's title as label, then onNavigate with
            // the fixed url "NonNavigation", an empty Bundle and that position. navigationListener
            // must be non-null by then, because both calls use !!.
            clickListener = View.OnClickListener {
                navigationListener!!.onTrack(itemView.context.getString(StringIds.fa_side_bar_category), null, categoryItems!![boundPosition].sideBarTitle, null)
                navigationListener!!.onNavigate("NonNavigation", Bundle(), boundPosition)
            }
        }

        /**
         * Binds title, icon and arrow but not the badge, and does not call setPosition, so
         * itemPosition is left as it was. boundPosition, set last, is what the click listener and
         * expandedCount use.
         */
        override fun bind(position: Int) {
            titleView!!.text = items!![position].sideBarTitle

            // 判斷有沒有圖示
            if (items!![position].drawable != 0) {
                iconView.setImageResource(items!![position].drawable)
                val themeColor = ThemeManager.getInstance().getThemeColor(
                    ColorUtils.borderStyleColor(),
                    ColorRes.default_sub_theme_color
                )
                val iconFontColor = ThemeManager.getInstance().getIconTint(Color.parseColor("#BBBBBB"))
                DrawableUtil.setTintColors(iconView.iconImage, themeColor, iconFontColor)
                iconView.visibility = View.VISIBLE
            } else {
                // The icon view is hidden here and shown again in the branch above when the item
                // has an icon.
                iconView.visibility = View.GONE
            }

            // 判斷有沒有三角形圖示
            if (categoryItems!![position].nextList != null && categoryItems!![position].nextList!!.size > 0) {
                arrowView.visibility = View.VISIBLE
            } else {
                arrowView.visibility = View.GONE
            }
            // The up arrow marks an open entry and the down arrow a closed one. The drawable is
            // set even when the arrow view is hidden.
            if (categoryItems!![position].expend) {
                arrowView.setImageDrawable(upArrow)
            } else {
                arrowView.setImageDrawable(downArrow)
            }
            boundPosition = position
        }
    }

    /**
     * Overrides bind without calling super, so only the title, icon and arrow change per item. The
     * badge and selected bar stay as the layout and construction left them.
     */
    class SingleLineTitleViewHolder(itemView: View, private val titleItems: List<SideBarItem>?, navigationListener: NavigationListener?) : NormalViewHolder(itemView, titleItems, navigationListener) {
        private var lastPosition = DEFAULT_INDEX
        override fun bind(position: Int) {
            titleView!!.text = titleItems!![position].sideBarTitle

            // 判斷有沒有圖示
            if (titleItems[position].drawable != 0) {
                iconView.setImageResource(titleItems[position].drawable)
                val themeColor = ThemeManager.getInstance().getThemeColor(
                    ColorUtils.borderStyleColor(),
                    ColorRes.default_sub_theme_color
                )
                val iconFontColor = ThemeManager.getInstance().getIconTint(Color.parseColor("#BBBBBB"))
                DrawableUtil.setTintColors(iconView.iconImage, themeColor, iconFontColor)
                iconView.visibility = View.VISIBLE
            } else {
                iconView.visibility = View.GONE
            }

            // 判斷有沒有三角形圖示
            if (titleItems[position].nextList != null && titleItems[position].nextList!!.size > 0) {
                arrowView.visibility = View.VISIBLE
            } else {
                arrowView.visibility = View.GONE
            }
            // Records the bound position in lastPosition, the same field that setPosition writes.
            lastPosition = position
        }

        override fun setPosition(position: Int) {
            lastPosition = position
        }

        companion object {
            private const val DEFAULT_INDEX = 0
        }

        /**
         * Installs a fresh ClickHandler for this holder in place of the one NormalViewHolder's
         * init created.
         */
        init {
            titleView!!.isSingleLine = true
            itemView.setOnClickListener(ClickHandler(this, navigationListener, itemView))
        }
    }

    /**
     * Same binding as SingleLineTitleViewHolder; onCreateViewHolder uses it for certificate rows.
     */
    class SingleLineViewHolder(itemView: View, private val singleItems: List<SideBarItem>?, navigationListener: NavigationListener?) : NormalViewHolder(itemView, singleItems, navigationListener) {
        private var lastPosition = DEFAULT_INDEX
        override fun bind(position: Int) {
            titleView!!.text = singleItems!![position].sideBarTitle

            // 判斷有沒有圖示
            if (singleItems[position].drawable != 0) {
                iconView.setImageResource(singleItems[position].drawable)
                val themeColor = ThemeManager.getInstance().getThemeColor(
                    ColorUtils.borderStyleColor(),
                    ColorRes.default_sub_theme_color
                )
                val iconFontColor = ThemeManager.getInstance().getIconTint(Color.parseColor("#BBBBBB"))
                DrawableUtil.setTintColors(iconView.iconImage, themeColor, iconFontColor)
                iconView.visibility = View.VISIBLE
            } else {
                iconView.visibility = View.GONE
            }

            // 判斷有沒有三角形圖示
            if (singleItems[position].nextList != null && singleItems[position].nextList!!.size > 0) {
                arrowView.visibility = View.VISIBLE
            } else {
                arrowView.visibility = View.GONE
            }
            lastPosition = position
        }

        override fun setPosition(position: Int) {
            lastPosition = position
        }

        companion object {
            private const val DEFAULT_INDEX = 0
        }

        init {
            titleView!!.isSingleLine = true
            itemView.setOnClickListener(ClickHandler(this, navigationListener, itemView))
        }
    }

    /**
     * Row that is visible only while a non-empty string is stored under the online CRM code key in
     * shared preferences. The check runs on every bind.
     */
    class CrmChildViewHolder(itemView: View, private val crmItems: List<SideBarItem>?, navigationListener: NavigationListener?) : NormalViewHolder(itemView, crmItems, navigationListener) {
        private var lastPosition = DEFAULT_INDEX
        private val crmSelectedBar: TextView = itemView.findViewById(IdRes2.sidebar_item_selected_bar)
        /**
         * Captured once, before any bind can set the height to 0, so that a row hidden by an
         * earlier bind can get its layout height back. It relies on the layout params that inflate
         * set from the parent.
         */
        private val crmItemHeight: Int = itemView.layoutParams.height
        override fun bind(position: Int) {
            titleView!!.text = crmItems!![position].sideBarTitle
            // Selected bar: black first, then a fixed color passed through getOverlayColor.
            DrawableUtil.setBackgroundColors(
                crmSelectedBar,
                itemView.context.resources.getColor(ColorRes.cms_color_black, itemView.context.theme),
                ThemeManager.getInstance().getOverlayColor(Color.parseColor("#00000000")))

            if (crmItems[position].drawable != 0) {
                iconView.setImageResource(crmItems[position].drawable)
                val themeColor = ThemeManager.getInstance().getThemeColor(
                    ColorUtils.borderStyleColor(),
                    ColorRes.default_sub_theme_color
                )
                val iconFontColor = ThemeManager.getInstance().getIconTint(Color.parseColor("#BBBBBB"))
                DrawableUtil.setTintColors(iconView.iconImage, themeColor, iconFontColor)
                iconView.visibility = View.VISIBLE
            } else {
                iconView.visibility = View.GONE
            }
            // Preferences are read on every bind, so a newly stored code takes effect the next
            // time the row is bound.
            val pref = itemView.context.getSharedPreferences(
                "com.torlanix.shared.preference",
                Context.MODE_PRIVATE
            )
            val crmCode = pref.getString("com.torlanix.shop.onlineCRMCode", null)
            // Both null and "" hide the row. Hiding sets GONE and a height of 0 so the row takes
            // no space. Showing restores crmItemHeight, because the same holder may have been
            // hidden by an earlier bind.
            if (null != crmCode && "" != crmCode) {
                itemView.visibility = View.VISIBLE
                val visibleLp = itemView.layoutParams
                visibleLp.height = crmItemHeight
                itemView.layoutParams = visibleLp
            } else {
                itemView.visibility = View.GONE
                val lp = itemView.layoutParams
                lp.height = 0
                itemView.layoutParams = lp
            }
            lastPosition = position
        }

        override fun setPosition(position: Int) {
            lastPosition = position
        }

        companion object {
            private const val DEFAULT_INDEX = 0
        }

        init {
            titleView!!.isSingleLine = true
            itemView.setOnClickListener(ClickHandler(this, navigationListener, itemView))
        }
    }

    /**
     * A normal row plus an accessibility description chosen from the item's content type, with a
     * ClickDispatcher in place of ClickHandler.
     */
    class ArticleViewHolder(itemView: View, articleItems: List<SideBarItem>?, val articleListener: NavigationListener?) : NormalViewHolder(itemView, articleItems, articleListener) {
        private val articleList: List<SideBarItem>? = articleItems
        private var lastPosition = 0
        override fun bind(position: Int) {
            // The full NormalViewHolder bind runs first, and the description below is set after
            // it.
            super.bind(position)
            val item = articleList!![position]
            // Starts empty, so non-info items and content types other than article, album and
            // video get an empty description. That also clears a description left by a previous
            // bind.
            var des = ""
            if (item is InfoModuleSidebarItem) {
                if (ContentType.Article == item.infoType) {
                    des = AppContextHolder.context.getString(StringIds.content_des_sidebar_article)
                } else if (ContentType.Album == item.infoType) {
                    des = AppContextHolder.context.getString(StringIds.content_des_sidebar_album)
                } else if (ContentType.Video == item.infoType) {
                    des = AppContextHolder.context.getString(StringIds.content_des_sidebar_video)
                }
            }
            itemView.contentDescription = des
        }

        override fun setPosition(position: Int) {
            itemPosition = position
        }

        init {
            // Replaces the ClickHandler installed by NormalViewHolder's init.
            itemView.setOnClickListener(ClickDispatcher(this, itemView))
        }
    }

    /**
     * Header for sections of category entries, styled like SectionViewHolder.
     */
    class SectionHeaderViewHolder(itemView: View, private val headerItems: List<SideBarItem>?) : BaseViewHolder(itemView) {
        private val headerTitle: TextView = itemView.findViewById(IdRes2.sidebar_section_header_title)
        override fun bind(position: Int) {
            // getItemViewType routes only SectionCategorySidebarItem rows to this holder, so the
            // check passes for rows bound through this adapter.
            if (headerItems!![position] is SectionCategorySidebarItem) {
                val item = headerItems[position] as SectionCategorySidebarItem
                headerTitle.text = item.sideBarTitle
            }
        }

        override fun setUnderline(underline: Boolean) {}

        /**
         * Same two-layer background as SectionViewHolder, with the item background color resolved
         * against the view's theme.
         */
        init {
            // display
            val displayMetrics = AppContextHolder.getResources().displayMetrics

            // shape
            val backgroundColor = GradientDrawable()
            backgroundColor.setColor(
                ThemeManager.getInstance().getOverlayColor(
                    itemView.context.resources.getColor(
                        ColorRes.sidebar_item_background,
                        itemView.context.theme
                    )
                )
            )
            backgroundColor.setGradientType(GradientDrawable.LINEAR_GRADIENT)
            val strokeColor = GradientDrawable()
            strokeColor.setStroke(DisplayUtils.dp(1f, displayMetrics), Color.parseColor("#e5e5e5"))
            val strokeLayer = arrayOf<Drawable>(backgroundColor, strokeColor)
            val drawable = LayerDrawable(strokeLayer)
            drawable.setLayerInset(
                1,
                DisplayUtils.dp(-3f, displayMetrics),
                0,
                DisplayUtils.dp(-3f, displayMetrics),
                DisplayUtils.dp(-3f, displayMetrics)
            )
            // background set to layerDrawable(baackground→stroke)
            itemView.background = drawable
        }
    }

    /**
     * Expandable row used at three nesting levels. level picks the background in init and, for
     * LEVEL_ONE only, the background change when the entry opens. isShowANim is only forwarded to
     * ExpandableClickListener, and bind fills the icon, arrow, badge and an accessibility label.
     */
    class ExpandableCategoryViewHolder(itemView: View,
                                       categories: List<SideBarItem>?,
                                       expandedPositions: MutableList<Int>,
                                       itemListener: SidebarItemListener?,
                                       navigationListener: NavigationListener?,
                                       var level: Int,
                                       isShowANim: Boolean
    ) : ExpandableViewHolder(itemView, categories!!, expandedPositions, itemListener, navigationListener) {
        var categoryItems: List<SideBarItem>? = categories
        /**
         * Mirrors boundPosition; bind and setPosition always write both fields together.
         */
        private var currentPosition = 0
        private val selectedBarView: TextView = itemView.findViewById(IdRes2.sidebar_item_selected_bar)
        /**
         * Index of the first CategoryItem in the list, found once in init. It stays 0 when the
         * list has none.
         */
        private var firstCategoryPosition = 0
        override fun bind(position: Int) {

            // Numbers rows relative to the first category. With firstCategoryPosition 4, the row
            // at position 6 gets the category label followed by 2; with no CategoryItem, the raw
            // position is used.
            itemView.contentDescription =
             "${AppContextHolder.context.getString(StringIds.content_des_sidebar_category)}${position - firstCategoryPosition}"
            titleView!!.text = categoryItems!![position].sideBarTitle
            // itemViewType is the type this holder was created for, so a given holder takes the
            // same branch on every bind.
            if (itemViewType == NAVI_ITEM_CUSTOM_SIDE_BAR_ITEM) {
                titleView!!.maxLines = 2
            } else {
                titleView!!.isSingleLine = true
            }

            // 判斷有沒有圖示
            if (categoryItems!![position].drawable != 0) {
                iconView.setImageResource(categoryItems!![position].drawable)
                val themeColor = ThemeManager.getInstance()
                    .getThemeColor(ColorUtils.borderStyleColor(), ColorRes.default_sub_theme_color)
                val iconFontColor = ThemeManager.getInstance().getIconTint(Color.parseColor("#BBBBBB"))

                DrawableUtil.setTintColors(iconView.iconImage, themeColor, iconFontColor)
                iconView.visibility = View.VISIBLE
            } else {
                iconView.visibility = View.GONE
            }

            // 判斷有沒有三角形圖示
            if (categoryItems!![position].nextList != null && categoryItems!![position].nextList!!.size > 0) {
                arrowView.visibility = View.VISIBLE

                DrawableUtil.setBackgroundColors(
                    selectedBarView,
                    itemView.context.resources.getColor(ColorRes.transparent, itemView.context.theme),
                    itemView.context.resources.getColor(ColorRes.transparent, itemView.context.theme))
            } else {
                arrowView.visibility = View.GONE
                DrawableUtil.setBackgroundColors(
                    selectedBarView,
                    itemView.context.resources.getColor(ColorRes.cms_color_black, itemView.context.theme),
                    itemView.context.resources.getColor(ColorRes.transparent, itemView.context.theme))
            }

            // 判斷有沒有展開
            if (categoryItems!![position].expend) {
                // Only LEVEL_ONE rows change background with the open state. An open entry gets
                // the selected background for both colors, and a closed one goes back to the init
                // pair of selected background and white. Lower levels keep the background set in
                // init.
                if (level == LEVEL_ONE) {
                    DrawableUtil.setBackgroundColors(
                        itemView,
                        itemView.context.resources.getColor(ColorRes.sidebar_item_selected_background, itemView.context.theme),
                        itemView.context.resources.getColor(ColorRes.sidebar_item_selected_background, itemView.context.theme))
                }
                arrowView.setImageDrawable(upArrow)
            } else {
                if (level == LEVEL_ONE) {
                    DrawableUtil.setBackgroundColors(
                        itemView,
                        itemView.context.resources.getColor(ColorRes.sidebar_item_selected_background, itemView.context.theme),
                        itemView.context.resources.getColor(ColorRes.cms_color_white, itemView.context.theme))
                }
                arrowView.setImageDrawable(downArrow)
            }

            // 這邊是處裡[徽章]的部分
            if (categoryItems!![position].badge != null) {
                // Badges resolve in this order: integer text, shown if above 0 and hidden
                // otherwise; then a BadgeType constant name; then any other text, shown as is.
                // Enum.valueOf is case-sensitive, so "Promotion" maps to the promotion label while
                // "promotion" is shown as raw text.
                val badgeTypeValue = isNumber(categoryItems!![position].badge!!)
                var isValue = false

                if (null != badgeTypeValue) {
                    isValue = true
                }

                if (isValue) {
                    if (Integer.valueOf(badgeTypeValue!!) > 0) {
                        badgeView.text = categoryItems!![position].badge
                        badgeView.visibility = View.VISIBLE
                        DrawableUtil.setBadgeStyle(badgeView)
                    } else {
                        badgeView.visibility = View.GONE
                    }
                } else {
                    // 若獲得的型別不是數字則看badge type的值為何
                    var isBadgeType = false
                    // valueOf throws IllegalArgumentException for a name that is not a constant,
                    // and that is how a non-enum badge is detected. A valid name is parsed a
                    // second time below.
                    try {
                        BadgeType.valueOf(categoryItems!![position].badge!!)
                        isBadgeType = true
                    } catch (ignored: IllegalArgumentException) {

                    }
                    if (isBadgeType) {
                        val badgeTypeEnum = BadgeType.valueOf(categoryItems!![position].badge!!)
                        // None hides the badge, and the three named types show a localized label
                        // with the badge style. Any other BadgeType constant leaves the badge view
                        // as the previous bind left it.
                        when (badgeTypeEnum) {
                            BadgeType.None -> badgeView.visibility = View.GONE

                            BadgeType.Promotion -> {
                                badgeView.text = AppContextHolder.getResources().getString(StringIds.sidebar_badge_promote)
                                badgeView.visibility = View.VISIBLE
                                DrawableUtil.setBadgeStyle(badgeView)
                            }
                            BadgeType.FreeGift -> {
                                badgeView.text = AppContextHolder.getResources().getString(StringIds.sidebar_badge_freegift)
                                badgeView.visibility = View.VISIBLE
                                DrawableUtil.setBadgeStyle(badgeView)
                            }
                            BadgeType.PromotionAndFreeGift -> {
                                badgeView.text = AppContextHolder.getResources().getString(StringIds.sidebar_badge_promote_and_freegift)
                                badgeView.visibility = View.VISIBLE
                                DrawableUtil.setBadgeStyle(badgeView)
                            }

                            else -> {}

                        }

                    } else {
                        // Text that is neither an integer nor a BadgeType name is displayed
                        // unchanged, with the badge style.
                        badgeView.text = categoryItems!![position].badge
                        badgeView.visibility = View.VISIBLE
                        DrawableUtil.setBadgeStyle(badgeView)
                    }

                }
            } else {
                badgeView.visibility = View.GONE
            }
            // Both position fields are written last. The click listener and expandedCount read
            // boundPosition.
            currentPosition = position
            boundPosition = position
        }

        /**
         * Keeps currentPosition and boundPosition equal, as bind does.
         */
        override fun setPosition(position: Int) {
            currentPosition = position
            boundPosition = position
        }

        companion object {
            /**
             * Nesting levels passed by onCreateViewHolder: 1 for top-level entries, 2 for their
             * children, 3 for custom links.
             */
            const val LEVEL_ONE = 1
            const val LEVEL_TWO = 2
            const val LEVEL_THREE = 3
        }

        init {
            // Stops at the first CategoryItem. This runs after categoryItems and
            // firstCategoryPosition are initialized, because their declarations come earlier in
            // the class.
            for (i in categoryItems!!.indices) {
                if (categoryItems!![i] is CategoryItem) {
                    firstCategoryPosition = i
                    break
                }
            }
            this.holder = this
            // Background per level: LEVEL_ONE gets the selected background and white, and the
            // lower levels get one color twice. Any other level value leaves the layout's own
            // background.
            when (level) {
                LEVEL_ONE -> {
                    DrawableUtil.setBackgroundColors(
                         itemView,
                        itemView.context.resources.getColor(ColorRes.sidebar_item_selected_background, itemView.context.theme),
                        itemView.context.resources.getColor(ColorRes.cms_color_white, itemView.context.theme))
                }
                LEVEL_TWO -> {
                    DrawableUtil.setBackgroundColors(
                        itemView,
                        itemView.context.resources.getColor(ColorRes.cms_color_black_350, itemView.context.theme),
                        itemView.context.resources.getColor(ColorRes.cms_color_black_350, itemView.context.theme))
                }
                LEVEL_THREE -> {
                    DrawableUtil.setBackgroundColors(
                        itemView,
                        itemView.context.resources.getColor(ColorRes.cms_color_black_865, itemView.context.theme),
                        itemView.context.resources.getColor(ColorRes.cms_color_black_865, itemView.context.theme))
                }
            }
            // Built last, so the listener receives a holder whose level, holder field and
            // background are already set.
            clickListener = ExpandableClickListener(this, level, isShowANim, itemView)
        }
    }

    /**
     * Row showing the current shop language next to its title. It extends BaseViewHolder directly,
     * so it does its own styling and sets a ViewClickHandler on the row at each bind instead of
     * inheriting a click handler.
     */
    class LanguageViewHolder(itemView: View, private val languageList: List<SideBarItem>?, private val languageNavigation: NavigationListener?) : BaseViewHolder(itemView) {
        /**
         * The same view as itemView, assigned in init.
         */
        private val container: View
        private val titleView: TextView = itemView.findViewById<TextView>(IdRes2.sidebar_item_title) as TextView
        private val selectedBarView: TextView = itemView.findViewById<TextView>(IdRes2.sidebar_item_selected_bar) as TextView
        /**
         * Position of the latest bind, exposed through itemPosition.
         */
        private var position = 0
        private var languageView: TextView? = null

        /** For the row's click handler (ViewClickHandler): the items, the bound position and the listener. */
        val items: List<SideBarItem> get() = languageList!!
        val itemPosition: Int get() = position
        val listener: NavigationListener? get() = languageNavigation
        private val iconView: IconTextView = itemView.findViewById<IconTextView>(IdRes2.sidebar_item_icon) as IconTextView
        override fun bind(position: Int) {
            this.position = position
            // The label view is looked up again on each bind rather than stored at construction.
            languageView = container.findViewById(IdRes2.sidebar_item_selected_lang)
            titleView.text = languageList!![position].sideBarTitle
            // Reads the language settings on every bind, so the label shows the setting as it was
            // when the row was last bound.
            languageView!!.text = CurrencyUtil.getLanguageLabel(ShopLanguageSettings(container.context))
            // A new ViewClickHandler is attached on each bind. It receives this holder, whose
            // items, itemPosition and listener describe the row as currently bound.
            container.setOnClickListener(ViewClickHandler(this))
        }

        override fun setUnderline(underline: Boolean) {
            SidebarAdapter.setUnderline(titleView, underline)
        }

        /**
         * Colors are set once: the selected bar, the title and icon text from the theme's font
         * color, and the row background from the theme's regular color plus the overlay-adjusted
         * item background.
         */
        init {
            container = itemView
            DrawableUtil.setBackgroundColors(
                selectedBarView,
                itemView.context.resources.getColor(ColorRes.cms_color_black, itemView.context.theme),
                ThemeManager.getInstance().getOverlayColor(Color.parseColor("#00000000"))
            )

            DrawableUtil.setTextColors(
                titleView,
                ThemeManager.getInstance().getFontColor(itemView.context.resources.getColor(ColorRes.font_side_menu)),
                ThemeManager.getInstance().getFontColor(Color.parseColor("#333333"))
            )

            DrawableUtil.setTextColors(
                iconView,
                ThemeManager.getInstance().getFontColor(itemView.context.resources.getColor(ColorRes.font_side_menu)),
                ThemeManager.getInstance().getFontColor(Color.parseColor("#333333"))
            )

            DrawableUtil.setBackgroundColors(
                itemView,
                ThemeManager.getInstance().getColorByKey(
                    ThemeColorKey.regularColor.name,
                    itemView.context.resources.getColor(ColorRes.sidebar_item_selected_background),
                    ColorResources.cms_color_black_945
                ),
                ThemeManager.getInstance().getOverlayColor(itemView.context.resources.getColor(ColorRes.sidebar_item_background))
            )
        }
    }

    /**
     * Row for share items. The badge text is shown raw on a rounded, theme-colored shape, and the
     * badge can carry its own click listener.
     */
    class BadgeItemViewHolder(itemView: View, private val shareItems: List<SideBarItem>?, val shareListener: NavigationListener?) : NormalViewHolder(itemView, shareItems, shareListener) {
        private var lastPosition = 0
        private val selectedBarView: TextView = itemView.findViewById(IdRes2.sidebar_item_selected_bar)
        override fun bind(position: Int) {
            titleView!!.text = shareItems!![position].sideBarTitle
            DrawableUtil.setBackgroundColors(
                selectedBarView,
                itemView.context.resources.getColor(ColorRes.cms_color_black, itemView.context.theme),
                itemView.context.resources.getColor(ColorRes.transparent, itemView.context.theme)
            )
            if (shareItems[position].drawable != 0) {
                iconView.setImageResource(shareItems[position].drawable)
                // Unlike the other holders, this icon tint uses the border color and a fixed color
                // directly, without going through ThemeManager.
                val themeColor = ColorUtils.borderStyleColor()
                val iconFontColor = Color.parseColor("#BBBBBB")
                DrawableUtil.setTintColors(iconView.iconImage, themeColor, iconFontColor)
                iconView.visibility = View.VISIBLE
            } else {
                iconView.visibility = View.GONE
            }

            // 判斷有沒有三角形圖示
            if (shareItems[position].nextList != null && shareItems[position].nextList!!.size > 0) {
                arrowView.visibility = View.VISIBLE
            } else {
                arrowView.visibility = View.GONE
            }
            val sideBarItem = shareItems[position]
            if (sideBarItem.badge != null) {
                badgeView.text = sideBarItem.badge
                badgeView.visibility = View.VISIBLE
                // getItemViewType sends only ShareAppItem rows to this holder, so every bound row
                // with a badge gets the badge listener, built from the item and this bind's
                // position.
                if (sideBarItem is ShareAppItem) {
                    badgeView.setOnClickListener(BadgeClickListener(this, sideBarItem, position))
                }
                // badge
                // shape
                val dm = AppContextHolder.getResources().displayMetrics
                val rectShape = GradientDrawable()
                rectShape.setColor(ThemeManager.getInstance().getTagColor(Color.parseColor("#FF5353")))

                // corner
                rectShape.cornerRadius = DisplayUtils.dp(10f, dm).toFloat()
                rectShape.setSize(DisplayUtils.dp(32f, dm), DisplayUtils.dp(19f, dm))
                badgeView.background = rectShape
                DrawableUtil.setTextColors(
                    badgeView,
                    ThemeManager.getInstance().getOverlayColor(ColorUtils.sideBadgeFontColor()),
                    ThemeManager.getInstance().getOverlayColor(ColorUtils.sideBadgeFontColor()))
                DrawableUtil.setBackgroundColors(
                    badgeView,
                    ThemeManager.getInstance().getTextColor(ColorUtils.borderStyleColor()),
                    ThemeManager.getInstance().getTextColor(ColorUtils.borderStyleColor()))
            } else {
                badgeView.visibility = View.GONE
            }
            // Writes itemPosition directly; setPosition in this class updates lastPosition
            // instead.
            itemPosition = position
        }

        override fun setPosition(position: Int) {
            lastPosition = position
        }

        init {
            titleView!!.isSingleLine = true
            // ClickDispatcher replaces the ClickHandler from NormalViewHolder's init.
            itemView.setOnClickListener(ClickDispatcher(this, itemView))
        }
    }

    /**
     * Placeholder row for an empty category. getItemViewType sends only StringResourceSidebarItem
     * rows here, so the type check in bind passes for this adapter's rows.
     */
    class EmptyCategoryViewHolder(itemView: View, private val emptyItemList: List<SideBarItem>?) : BaseViewHolder(itemView) {
        private val emptyTitle: TextView = itemView.findViewById(IdRes2.sidebar_category_empty_title)
        override fun bind(position: Int) {
            if (emptyItemList!![position] is StringResourceSidebarItem) {
                emptyTitle.text = emptyItemList[position].sideBarTitle
            }
        }

        override fun setUnderline(underline: Boolean) {}
    }

    /**
     * Same structure as LanguageViewHolder, for the currency. The label view is looked up on each
     * bind, and a new ViewClickHandler is attached each time.
     */
    class CurrencyViewHolder(itemView: View, private val currencyItems: List<SideBarItem>?, private val currencyNavigation: NavigationListener?) : BaseViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewById<TextView>(IdRes2.sidebar_item_title) as TextView
        private val container: View
        private var position = 0
        private var currencyView: TextView? = null

        /** For the row's click handler (ViewClickHandler): the items, the bound position and the listener. */
        val items: List<SideBarItem> get() = currencyItems!!
        val itemPosition: Int get() = position
        val listener: NavigationListener? get() = currencyNavigation
        private val iconView: IconTextView = itemView.findViewById<IconTextView>(IdRes2.sidebar_item_icon) as IconTextView
        override fun bind(position: Int) {
            this.position = position
            currencyView = container.findViewById(IdRes2.sidebar_item_selected_currency)
            titleView.text = currencyItems!![this.position].sideBarTitle
            val settings = ShopLanguageSettings(container.context)
            // Joins the settings' switchCurrency2 value and the currency label with a single
            // space. The settings are read again on every bind.
            currencyView!!.text = String.format("%s %s", settings.switchCurrency2, CurrencyUtil.getCurrencyLabel(settings))
            container.setOnClickListener(ViewClickHandler(this))
        }

        override fun setUnderline(underline: Boolean) {
            SidebarAdapter.setUnderline(titleView, underline)
        }

        init {
            // The selected bar is only styled here, so it is kept as a local rather than a
            // property.
            val selectedBarView = itemView.findViewById<TextView>(IdRes2.sidebar_item_selected_bar) as TextView
            container = itemView
            DrawableUtil.setBackgroundColors(
                selectedBarView,
                itemView.context.resources.getColor(ColorRes.cms_color_black, itemView.context.theme),
                ThemeManager.getInstance().getOverlayColor(Color.parseColor("#00000000"))
            )
            DrawableUtil.setTextColors(
                titleView,
                ThemeManager.getInstance()
                    .getFontColor(itemView.context.resources.getColor(ColorRes.font_side_menu)),
                ThemeManager.getInstance()
                    .getFontColor(Color.parseColor("#333333"))
            )
            DrawableUtil.setTextColors(
                iconView,
                ThemeManager.getInstance().getFontColor(
                    itemView.context.resources.getColor(ColorRes.font_side_menu)
                ),
                ThemeManager.getInstance().getFontColor(
                    Color.parseColor("#333333")
                )
            )
            DrawableUtil.setBackgroundColors(
                itemView,
                ThemeManager.getInstance().getColorByKey(
                    ThemeColorKey.regularColor.name,
                    itemView.context.resources.getColor(ColorRes.sidebar_item_selected_background),
                    ColorResources.cms_color_black_945
                ),
                ThemeManager.getInstance().getOverlayColor(itemView.context.resources.getColor(ColorRes.sidebar_item_background))
            )
        }
    }

    /**
     * bind and setUnderline do nothing, so the row shows only what the inflated layout's views
     * draw themselves.
     */
    class FrequentlyUsedViewHolder(itemView: View, private val frequentList: List<SideBarItem>?) : BaseViewHolder(itemView) {
        override fun bind(position: Int) {}

        override fun setUnderline(underline: Boolean) {}

        init {
            itemView.findViewById<FrequentlyUsedView>(IdRes2.sidebar_frequently_used_item)
        }
    }

    /**
     * View type ids shared by getItemViewType and onCreateViewHolder. All values are distinct, so
     * each id maps to a single branch.
     */
    companion object {
        private const val NAVI_TYPE_SECTION_HEADER = 2
        private const val NAVI_TYPE_SECTION_NO_CONTENT = 20

        private const val NAVI_TYPE_NORMAL = 1
        private const val NAVI_ITEM_ADD_LINE = 3
        private const val NAVI_ITEM_NORMAL = 8
        private const val NAVI_ITEM_SidebarItem = 9
        private const val NAVI_ITEM_CATEGORY = 10
        private const val NAVI_ITEM_ACTIVITY = 11
        private const val NAVI_ITEM_REFEREE = 12
        private const val NAVI_ARTICLE_ALBUM_VIDEO = 13
        private const val NAVI_ITEM_MEMBER_BARCODE = 14
        private const val NAVI_ITEM_MEMBER_EINVOICE_CERTIFICATE = 26
        private const val NAVI_ITEM_EMPTY_CATEGORY_HEADER = 16
        private const val NAVI_ITEM_EMPTY_CATEGORY = 24
        private const val NAVI_ITEM_SHARE = 17
        private const val NAVI_ITEM_CUSTOM_SIDE_BAR_ITEM = 18
        private const val NAVI_ITEM_CUSTOM_SIDE_BAR_PAGE_ITEM = 19
        private const val NAVI_ITEM_CUSTOM_SIDE_BAR_LINK_ITEM = 25
        private const val NAVI_ITEM_FANPAGE = 21
        private const val NAVI_ITEM_LANGUAGE = 22
        private const val NAVI_ITEM_CURRENCY = 23
        private const val NAVI_ITEM_FREQUENTLY_USED = 6430
        /**
         * Lives in the companion, so it is shared by every adapter instance; -1 matches no
         * position. onBindViewHolder reads it, so a change shows on a row only when that row is
         * bound again.
         */
        @JvmField
        var selectedPosition = -1
        /**
         * The resulting flags are exactly UNDERLINE_TEXT_FLAG or 0, so any other paint flags on
         * the view, including anti-aliasing, are dropped. The last line turns anti-aliasing back
         * on through the paint.
         */
        @JvmStatic
        fun setUnderline(view: TextView, underline: Boolean) {
            if (underline) {
                view.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                view.paintFlags = view.paintFlags or (Paint.UNDERLINE_TEXT_FLAG)
            } else {
                view.paintFlags = 0
                if (view.paintFlags and Paint.UNDERLINE_TEXT_FLAG == Paint.UNDERLINE_TEXT_FLAG) {
                    view.paintFlags = view.paintFlags xor Paint.UNDERLINE_TEXT_FLAG
                }
            }
            view.paint.isAntiAlias = true
        }
    }

    /**
     * Callbacks handed to the row holders. CategoryViewHolder calls onTrack with its category
     * event name and the item title as label, then onNavigate with "NonNavigation", an empty
     * Bundle and the bound position.
     */
    interface NavigationListener {
        fun onNavigate(url: String?, bundle: Bundle?, position: Int)
        fun onTrack(category: String, action: String?, label: String?, values: String?)
    }
}
