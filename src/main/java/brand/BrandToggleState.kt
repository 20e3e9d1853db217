package brand

/**
 * Whether the brand banner of a list has been shown once already ([isShown]); [mode] is the
 * kind of list the state belongs to.
 */
class BrandToggleState(val mode: Int) {
    var isShown = false
}
