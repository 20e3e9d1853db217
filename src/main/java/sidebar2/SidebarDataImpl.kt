/*
 * Holds the sidebar's parts in seven independent mutable fields, each null by default. Any reader
 * has to treat a null part as not yet loaded.
 */
package sidebar2

import com.torlanix.data.model.activity.ActivityListData
import com.torlanix.data.model.category.Category
import com.torlanix.data.model.cms.attribute.customsidebar.CmsSidebarInfo
import com.torlanix.data.model.cytero.CyteRoDetail
import com.torlanix.data.model.php.PhpCouponList
import com.torlanix.data.model.promotion.Promotion

/**
 * Everything the sidebar shows, kept part by part as answers come in (see SidebarCache).
 */
class SidebarDataImpl {
    var sidebarInfo: CmsSidebarInfo.Attributes? = null
    var couponList: PhpCouponList? = null
    /**
     * Named coupons here but eCoupons in SidebarData, so code that copies between the two has to
     * map the names by hand.
     */
    var coupons: ArrayList<CyteRoDetail>? = null
    var categories: ArrayList<Category>? = null
    var promotions: ArrayList<Promotion>? = null
    var activities: ArrayList<ActivityListData>? = null
    /**
     * Nullable, so an unknown state (null) stays distinct from false.
     */
    var refereeEnabled: Boolean? = null
}
