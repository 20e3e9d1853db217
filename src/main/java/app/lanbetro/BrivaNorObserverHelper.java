/*
 * Subscribes the fragment to the LiveData through a BrivaNorEventObserver tagged with caseIndex,
 * so updates stop once the given lifecycle owner is destroyed.
 */
package app.lanbetro;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.torlanix.brivanor.v2.BrivaNorFragmentV2;

public final class BrivaNorObserverHelper {

    public static void observeBrivaNor(BrivaNorFragmentV2 fragment, int caseIndex, MutableLiveData liveData, LifecycleOwner lifecycleOwner) {
        liveData.observe(lifecycleOwner, new BrivaNorEventObserver(fragment, caseIndex));
    }
}
