/*
 * Click handler that opens the web route for the NFT description page, passing that page choice as
 * a bundle and navigating from the holder's context.
 */
package app.product.viewholder

import android.view.View
import com.torlanix.base.router.args.welreria.WelreRiaArgs
import com.torlanix.base.router.args.welreria.WelreRiaPage
import app.router2.WebRoutes

class NftDescriptionAction(
    private val holder: WelreRiaViewHolder
) : (View) -> Unit {
    override fun invoke(
        view: View
    ) {
        WebRoutes.route(
            "com.torlanix.base.router.args.welreria.WelreRia",
            WelreRiaArgs(WelreRiaPage.NFTDescription).toBundle()
        ).navigate(holder.context, null)
    }
}
