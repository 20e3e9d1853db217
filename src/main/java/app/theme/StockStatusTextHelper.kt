/*
 * Extensions that show a product's stock state on a TextView: one picks a sold-out message for the
 * status, and the other turns strike-through on or off.
 */
package app.theme

import android.graphics.Paint
import android.widget.TextView
import app.config.StockStatus
import app.res.StringResources

object StockStatusTextHelper {

    /**
     * 依商品狀態設定商品顯示文字
     */
    fun TextView.setStockStatusText(stockStatus: StockStatus?) {
        // A null status, or any status not listed here, falls back to the restock message.
        when (stockStatus) {
            StockStatus.RESTOCK -> this.setText(StringResources.salepage_sold_out_restock)
            StockStatus.NO_RESTOCK -> this.setText(StringResources.salepage_sold_out_no_restock)
            StockStatus.OUT_OF_STOCK -> this.setText(StringResources.salepage_sold_out_out_of_stock)
            StockStatus.BACK_IN_STOCK_ALERT -> this.setText(StringResources.salepage_sold_out_back_in_stock_alert)
            else -> this.setText(StringResources.salepage_sold_out_restock)
        }
    }

    /**
     * 設置 TextView 是否在中間畫一橫線
     *
     * @param isSetLine true 為設定畫線 | false 為取消設定
     */
    fun TextView.setStrikeThrough(isSetLine: Boolean) {
        // Only the strike-through bit is set or cleared, so the other paint flags keep their
        // values.
        paintFlags = if (isSetLine) {
            this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            this.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }
}
