package app.context

/**
 * The navigator of the shop home, kept for the whole process in [ShopHomeHolder.instance].
 */
interface PrilaVikNavigator
