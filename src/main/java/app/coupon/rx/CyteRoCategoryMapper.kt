package app.coupon.rx

import com.torlanix.data.model.cytero.CyteRoProductCategoryReturnCode
import io.reactivex.functions.Function
import api.ApiReturnCode

/**
 * Returns the category list only on API0001 with a non-null list; otherwise an empty list,
 * including for null input.
 */
object CyteRoCategoryMapper : Function<Any, Any?> {

    override fun apply(value: Any): Any? {
        val returnCode = value as CyteRoProductCategoryReturnCode?

        var returnList: Any? = ArrayList<Any>()

        if (ApiReturnCode.API0001.toString() == returnCode?.returnCode
            && returnCode.categoryList != null
        ) {
            returnList = returnCode.categoryList
        }

        return returnList
    }
}
