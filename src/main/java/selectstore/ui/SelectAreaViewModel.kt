package selectstore.ui

import androidx.lifecycle.ViewModel
import app.livedata.NonNullMutableLiveData
import app.location.wrapper.CityAreaWrapper
import app.location.wrapper.RetailStoreRepo
import app.observers.MutableLiveEvent
import com.torlanix.px.selectstore.model.RetailStoreWrapper

class SelectAreaViewModel: ViewModel(){
    /**
     * Each view model makes its own repo.
     */
    val repo = RetailStoreRepo()

    /**
     * Lazy, so an event stream is built only on first access.
     */
    val cityState = lazy{ MutableLiveEvent<Any>()}
    val areaState = lazy{ MutableLiveEvent<Any>()}
    val storeState = lazy{ MutableLiveEvent<Any>()}
    val selectedState = lazy { MutableLiveEvent<Any>() }
    
    /**
     * Starts as an empty list, never null; fetch functions mutate it in place, then refresh to
     * notify.
     */
    val cityAreaList : NonNullMutableLiveData<MutableList<CityAreaWrapper>> = NonNullMutableLiveData(arrayListOf())
    val retailStoreList: NonNullMutableLiveData<MutableList<RetailStoreWrapper>> = NonNullMutableLiveData(arrayListOf())
    val pickupState = lazy { MutableLiveEvent<Any>() }

}
