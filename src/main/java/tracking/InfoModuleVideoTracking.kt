/*
 * Same as the article tracking, but with the InfoModuleVideo source.
 */
package tracking

import productsku.AddToCartSource

class InfoModuleVideoTracking : TrackingBase() {
    override fun getEventType(): AddToCartSource {
        return AddToCartSource.InfoModuleVideo
    }
}
