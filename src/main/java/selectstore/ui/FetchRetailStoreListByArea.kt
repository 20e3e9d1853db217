package selectstore.ui

import app.livedata.refreshNonNullLiveData

suspend fun SelectAreaViewModel.fetchRetailStoreListByArea(areaId: Int,  supportUserLocation: Boolean?){
    try{
        // Cleared before the fetch, so a failed call leaves the list empty without notifying
        // observers.
        retailStoreList.value.clear()
        retailStoreList.value.addAll(repo.fetchRetailStoreByArea(areaId, supportUserLocation))
        retailStoreList.refreshNonNullLiveData()
    }
    catch (ex: Exception){
        // failures are ignored
    }
}
