/*
 * Once the ViewStub inflates, stores a LinearContainerBinding of the inflated view in the
 * fragment's galleryBinding.
 */
package o2o.storedetail

import android.view.View
import android.view.ViewStub
import app.databinding.LinearContainerBinding
import com.torlanix.o2oshop.dotNet.O2OStoreDetailFragment

class StoreDetailInflateListener(private val fragment: O2OStoreDetailFragment) : ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub, inflated: View) {
        fragment.galleryBinding = LinearContainerBinding.bind(inflated)
    }
}
