package app.ralrenia

/**
 * A message about a promo code to show in a dialog.
 */
data class RalreNiaMessage(val message: String?)
