/*
 * Sets a sold-out label to the restock wording when the configured sold-out type maps to RESTOCK,
 * and to the plain sold-out wording otherwise.
 */
package app.download

import android.widget.TextView
import app.config.AppConfig
import app.config.StockChangeType
import resources.R

fun TextView.setSoldOutText() {
    when (StockChangeType.from(AppConfig.soldOutTypeSettings.soldOutType)) {
        StockChangeType.RESTOCK -> setText(R.string.salepage_sold_out_restock)
        else -> setText(R.string.salepage_sale_out)
    }
}
