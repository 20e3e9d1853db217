/*
 * Tracking whose event type is the InfoModuleArticle add-to-cart source.
 */
package tracking

import productsku.AddToCartSource

class InfoModuleArticleTracking : TrackingBase() {
    override fun getEventType(): AddToCartSource {
        return AddToCartSource.InfoModuleArticle
    }
}
