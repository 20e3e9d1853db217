/*
 * Loads the city and area list into the view model at most once, fetching from the repository only
 * while the list is empty.
 */
package selectstore.ui

import app.livedata.refreshNonNullLiveData

suspend fun SelectAreaViewModel.fetchCityAreaList(supportUserLocation: Boolean?){
    try{
        if(cityAreaList.value.isNullOrEmpty()){
            cityAreaList.value.addAll(repo.fetchCityAreaList(supportUserLocation))
        }
        // Runs even when nothing was fetched, so observers see the current list again.
        cityAreaList.refreshNonNullLiveData()
    }
    catch (ex: Exception){
        // failures are ignored
    }
}
