package sidebar2

import com.torlanix.data.model.activity.ActivityListData
import com.torlanix.data.model.category.Category
import com.torlanix.data.model.cms.attribute.customsidebar.CmsSidebarInfo
import com.torlanix.data.model.cytero.CyteRoDetail
import com.torlanix.data.model.php.PhpCouponList
import com.torlanix.data.model.promotion.Promotion

/**
 * The parts of one sidebar answer; a null part was not in that answer.
 */
interface SidebarData {
    val sidebarInfo: CmsSidebarInfo.Attributes?
    val couponList: PhpCouponList?
    val eCoupons: ArrayList<CyteRoDetail>?
    val categories: ArrayList<Category>?
    val promotions: ArrayList<Promotion>?
    val activities: ArrayList<ActivityListData>?
    val refereeEnabled: Boolean?
}
