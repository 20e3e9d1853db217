package shoppingcart.preview

/**
 * The member picked how to preview the cart and the cart can be shown; the event carries no data.
 */
object PreviewResult

/**
 * The picked preview needs a retail store to be chosen first; the event carries no data.
 */
object PreviewSelectEvent
