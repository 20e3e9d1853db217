package app.presenter

/**
 * A presenter of the checkout's pay types and their promotions; get gives the item it presents,
 * if any.
 */
interface IPayTypePromotionPresenter {
    fun get(): Any?
}
