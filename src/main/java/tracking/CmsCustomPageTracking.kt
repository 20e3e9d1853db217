/*
 * Reports event type CmsCustomPage; labels default to empty strings, isCartEntry to false.
 */
package tracking

import productsku.AddToCartSource

class CmsCustomPageTracking : TrackingBase() {

    override fun getEventType(): AddToCartSource = AddToCartSource.CmsCustomPage

}
