package app.cms2

/**
 * An entry in the CMS list: type picks the row layout and data holds its model.
 */
interface CmsItem<out T> {

    val type: Int

    val data: T

}
