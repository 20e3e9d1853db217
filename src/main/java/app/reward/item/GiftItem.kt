package app.reward.item

/**
 * A gift row of the gift detail list: the gift, the points it costs, whether the member has
 * enough points to exchange it, and its barcode; onGiftClicked runs when its exchange button is
 * tapped.
 */
class GiftItem(
    title: String,
    @JvmField val imageUrl: String,
    @JvmField val point: Int,
    isExchangable: Boolean,
    onGiftClicked: () -> Unit,
    @JvmField val barcode: String,
    @JvmField val barcodeType: String,
) : RewardItem() {

    @JvmField
    val name: String = title

    @JvmField
    val isExchangeable: Boolean = isExchangable

    @JvmField
    val onExchangeClick: Runnable = Runnable(onGiftClicked)

    override fun getType(): Int = 1
}
