package app.productsku

/**
 * 增加/減少 數量 按鈕事件
 */
internal interface QtyActionListener {

    /**
     * Raises the quantity by one.
     */
    fun onIncrease()

    /**
     * Lowers the quantity by one.
     */
    fun onDecrease()

}
