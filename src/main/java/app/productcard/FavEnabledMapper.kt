/*
 * Maps a product card entity to a triple of (coming soon, sold out, sold-out action type). As a
 * side effect it stores the triple on the view model's favEnabled, so the last mapped entity wins.
 */
package app.productcard

import app.config.StockStatus
import java.util.Calendar

class FavEnabledMapper(val viewModel: FavButtonViewModel) :
    (ProductCardEntity) -> Triple<Boolean, Boolean, StockStatus> {

    override fun invoke(entity: ProductCardEntity): Triple<Boolean, Boolean, StockStatus> {
        // The entity counts as coming soon only when its flag is set and its selling start is
        // still later than the device clock.
        val isComingSoon = entity?.run {
            isComingSoon && sellingStartDateTime.getMillis() > Calendar.getInstance().timeInMillis
        } ?: false
        val data = Triple(isComingSoon, entity.isSoldOut, entity.soldOutActionType)
        viewModel.favEnabled = data
        return data
    }
}
