/*
 * Reports event type CmsHiddenPage; labels default to empty strings, isCartEntry to false.
 */
package tracking

import productsku.AddToCartSource

class CmsHiddenPageTracking : TrackingBase() {

    override fun getEventType(): AddToCartSource = AddToCartSource.CmsHiddenPage

}
