/*
 * Models a page as a name, a title and an argument bundle. The class is sealed and its four
 * subclasses add nothing, so a page's kind is told only by its subclass, which lets when
 * expressions over it be exhaustive.
 */
package app.coupon.list

import android.os.Bundle

sealed class FragmentPage(
    val fragmentName: String,
    val title: String,
    val bundle: Bundle
) {
    class HomePage(
        fragmentName: String,
        title: String,
        bundle: Bundle
    ) : FragmentPage(fragmentName, title, bundle)

    class DetailPage(
        fragmentName: String,
        title: String,
        bundle: Bundle
    ) : FragmentPage(fragmentName, title, bundle)

    class SearchPage(
        fragmentName: String,
        title: String,
        bundle: Bundle
    ) : FragmentPage(fragmentName, title, bundle)

    class WebPage(
        fragmentName: String,
        title: String,
        bundle: Bundle
    ) : FragmentPage(fragmentName, title, bundle)
}
