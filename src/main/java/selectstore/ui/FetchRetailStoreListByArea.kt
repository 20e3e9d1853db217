package selectstore.ui

import app.livedata.refreshNonNullLiveData

suspend fun SelectAreaViewModel.fetchRetailStoreListByArea(areaId: Int,  supportUserLocation: Boolean?){
    try{
        // Fetched before clearing, so a failed call leaves the current list untouched.
        val stores = repo.fetchRetailStoreByArea(areaId, supportUserLocation)
        retailStoreList.value.clear()
        retailStoreList.value.addAll(stores)
        retailStoreList.refreshNonNullLiveData()
    }
    catch (ex: Exception){
        // failures are ignored
    }
}
