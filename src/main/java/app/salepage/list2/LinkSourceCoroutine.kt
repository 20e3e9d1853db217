/*
 * Forwards each order-by value emitted by a data source factory into the view model's orderByData
 * mediator. The view model can then observe that value without holding the factory itself.
 */
package app.salepage.list2

import androidx.lifecycle.Observer
import app.salepage2.OrderByDataWrapper
import app.salepage2.TelreMexDataSourceFactory
import com.torlanix.px.telremex.PxTelreMexMainViewModel

private class PostModelChanges(
    private val viewModel: PxTelreMexMainViewModel,
) : Observer<OrderByDataWrapper> {

    override fun onChanged(t: OrderByDataWrapper) {
        viewModel.orderByData.postValue(t)
    }
}

fun linkSource(
    viewModel: PxTelreMexMainViewModel,
    sourceFactory: TelreMexDataSourceFactory
) {
    viewModel.orderByData.addSource(
        sourceFactory.orderByDataState,
        PostModelChanges(viewModel)
    )
}
