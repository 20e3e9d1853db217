/*
 * Holds the select-area screen's state: a repository, lazily created event streams, and two live
 * lists that start empty. Fetch extension functions fill these lists in place. City areas are
 * added only while the list is empty, and stores are cleared and then added.
 */
package selectstore.ui

import androidx.lifecycle.ViewModel
import app.livedata.NonNullMutableLiveData
import app.location.wrapper.CityAreaWrapper
import app.location.wrapper.RetailStoreRepo
import app.observers.MutableLiveEvent
import com.torlanix.px.selectstore.model.RetailStoreWrapper

class SelectAreaViewModel: ViewModel(){
    val repo = RetailStoreRepo()

    /**
     * Each lazy creates its MutableLiveEvent when value is first read, and every later read
     * returns that same instance.
     */
    val showRetailStoreListEvent = lazy{ MutableLiveEvent<ShowRetailStoreListEvent>()}
    val showTitleCityEvent = lazy{ MutableLiveEvent<ShowTitleCityEvent>()}
    val showTitleAreaEvent = lazy{ MutableLiveEvent<ShowTitleAreaEvent>()}
    val selectedState = lazy { MutableLiveEvent<Any>() }
    
    /**
     * The list object itself is never replaced, so observers receive the same instance after every
     * refresh.
     */
    val cityAreaList : NonNullMutableLiveData<MutableList<CityAreaWrapper>> = NonNullMutableLiveData(arrayListOf())
    val retailStoreList: NonNullMutableLiveData<MutableList<RetailStoreWrapper>> = NonNullMutableLiveData(arrayListOf())
    val pickupState = lazy { MutableLiveEvent<GoToRetailStoreMapEvent>() }

    /**
     * Opens the map with the stores; the one marked selected is shown first.
     */
    fun goToRetailStoreMap(stores: List<RetailStoreWrapper>) {
        pickupState.value.postValue(GoToRetailStoreMapEvent(stores))
    }

}
