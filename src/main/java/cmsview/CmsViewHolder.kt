package cmsview

/**
 * Callbacks a CMS list hands to its owner.
 */
object CmsViewHolder {
    /**
     * Asked when the list has shown its last row, to load the next page of modules.
     */
    fun interface Listener {
        fun onAction()
    }
}
