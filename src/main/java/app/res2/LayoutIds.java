/*
 * Gives layout resource ids under the names of the com.torlanix.R.layout fields they copy, sorted
 * by name, with no methods or state. Each id goes to LayoutInflater.inflate or setContentView. For
 * a RecyclerView row, inflating with the parent and attachToRoot set to false gives the row the
 * parent's layout params without adding the row to the parent.
 */
package app.res2;

/**
 * Layout resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class LayoutIds {
    public static final int custom_ui_side_bar_frequently_used = com.torlanix.R.layout.custom_ui_side_bar_frequently_used;
    public static final int infomodule_recommandation_image_item = com.torlanix.R.layout.infomodule_recommandation_image_item;
    public static final int layout_section_header = com.torlanix.R.layout.layout_section_header;
    public static final int reward_gift_detail_list_item = com.torlanix.R.layout.reward_gift_detail_list_item;
    public static final int reward_gift_top_item = com.torlanix.R.layout.reward_gift_top_item;
    public static final int salepage_list_service_dropdown_item = com.torlanix.R.layout.salepage_list_service_dropdown_item;
    public static final int shop_signboard_image = com.torlanix.R.layout.shop_signboard_image;
    /**
     * sidebar_category_empty is an R.layout id. The view id sidebar_category_empty_title in IdRes2
     * is a different resource type and has a different value.
     */
    public static final int sidebar_category_empty = com.torlanix.R.layout.sidebar_category_empty;
    public static final int sidebar_categorylist_child_item = com.torlanix.R.layout.sidebar_categorylist_child_item;
    public static final int sidebar_categorylist_grandchild_item = com.torlanix.R.layout.sidebar_categorylist_grandchild_item;
    public static final int sidebar_normal_item = com.torlanix.R.layout.sidebar_normal_item;
    public static final int sidebar_section_header = com.torlanix.R.layout.sidebar_section_header;
    public static final int sidebar_section_no_content = com.torlanix.R.layout.sidebar_section_no_content;
    public static final int sidebar_switch_currency_item = com.torlanix.R.layout.sidebar_switch_currency_item;
    public static final int sidebar_switch_lang_item = com.torlanix.R.layout.sidebar_switch_lang_item;
    /**
     * template_sp_banner_item, template_sp_hotspot_ad_item, template_sp_theme_ad_item and
     * template_txt_item are four distinct layouts; each id inflates only its own layout.
     */
    public static final int template_sp_banner_item = com.torlanix.R.layout.template_sp_banner_item;
    public static final int template_sp_hotspot_ad_item = com.torlanix.R.layout.template_sp_hotspot_ad_item;
    public static final int template_sp_theme_ad_item = com.torlanix.R.layout.template_sp_theme_ad_item;
    public static final int template_txt_item = com.torlanix.R.layout.template_txt_item;
    /**
     * The vh_ and viewholder_ layouts are ids like the rest. Which holder inflates each one is
     * decided by the code that passes the id, not by this class.
     */
    public static final int vh_shop_home_banner = com.torlanix.R.layout.vh_shop_home_banner;
    public static final int vh_shop_home_hot_sale_ranking = com.torlanix.R.layout.vh_shop_home_hot_sale_ranking;
    public static final int vh_shop_home_sp_rcmd_cat_official = com.torlanix.R.layout.vh_shop_home_sp_rcmd_cat_official;
    public static final int vh_shop_home_sp_theme_pd = com.torlanix.R.layout.vh_shop_home_sp_theme_pd;
    public static final int viewholder_category_salepage_list_px = com.torlanix.R.layout.viewholder_category_salepage_list_px;
}
