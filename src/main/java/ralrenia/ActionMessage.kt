package ralrenia

/**
 * A message the coupon selector shows with a confirm button; onConfirm runs when it is pressed.
 */
class ActionMessage(val message: String, val onConfirm: () -> Unit)
