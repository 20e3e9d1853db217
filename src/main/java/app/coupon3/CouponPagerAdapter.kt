/*
 * FragmentPagerAdapter that serves one of three page sources chosen by mode. Modes 0 and 1 take an
 * activity and a list of CouponPageItem or FragmentPage, build each fragment by class name through
 * the FragmentManager's fragmentFactory and attach its bundle. Mode 2 starts with empty class-name
 * and title lists and creates fragments with Fragment.instantiate. The untyped fields are cast
 * according to mode on every call.
 */
package app.coupon3

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.coupon.list.FragmentPage

internal open class CouponPagerAdapter : FragmentPagerAdapter {
    /**
     * Any value other than 0 or 1 takes the mode-2 branches in every method, which cast host to
     * ArrayList<String> and fragmentManager to Context.
     */
    val mode: Int
    val items: ArrayList<*>
    val host: Any
    val fragmentManager: Any

    // mode 0 lists CouponPageItem, mode 1 lists FragmentPage
    constructor(
        ctx: FragmentActivity,
        fm: FragmentManager,
        items: ArrayList<*>,
        mode: Int
    ) : super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        this.mode = mode
        host = ctx
        fragmentManager = fm
        this.items = items
    }

    // mode 2: host holds the fragment class names, items holds the page titles
    constructor(ctx: Context, fm: FragmentManager) : super(fm) {
        mode = 2
        host = arrayListOf<String>()
        fragmentManager = ctx
        items = arrayListOf<CharSequence>()
    }

    override fun getCount(): Int {
        return when (mode) {
            0 -> (items as ArrayList<CouponPageItem>).size
            1 -> (items as ArrayList<FragmentPage>).size
            else -> (host as ArrayList<String>).size
        }
    }

    override fun getItem(position: Int): Fragment {
        return when (mode) {
            0 -> {
                val f =
                    (fragmentManager as FragmentManager).fragmentFactory.instantiate(
                        (host as FragmentActivity).classLoader,
                        (items[position] as CouponPageItem).fragmentName
                    )
                f.arguments = (items[position] as CouponPageItem).bundle
                f
            }
            1 -> {
                val f =
                    (fragmentManager as FragmentManager).fragmentFactory.instantiate(
                        (host as FragmentActivity).classLoader,
                        (items[position] as FragmentPage).fragmentName
                    )
                f.arguments = (items[position] as FragmentPage).bundle
                f
            }
            else -> {
                Fragment.instantiate(
                    fragmentManager as Context,
                    (host as ArrayList<String>)[position]
                )
            }
        }
    }

    /**
     * POSITION_NONE makes ViewPager drop and re-create the pages in modes 0 and 1 on
     * notifyDataSetChanged; mode 2 keeps the default, which leaves existing pages in place.
     */
    override fun getItemPosition(position: Any): Int {
        return when (mode) {
            0 -> POSITION_NONE
            1 -> POSITION_NONE
            else -> super.getItemPosition(position)
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (mode) {
            0 -> (items[position] as CouponPageItem).title
            1 -> (items[position] as FragmentPage).title
            else -> items[position] as CharSequence
        }
    }
}
