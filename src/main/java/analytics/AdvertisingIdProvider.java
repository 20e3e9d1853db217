package analytics;

import app.res2.AppContextHolder;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.WorkerThread;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

/**
 * To provide an easy accessibility for getting the Advertising ID asynchronously.
 * <p>
 * Note:
 * - getAdvertisingId() returns the ad id cached in SharedPreferences when it is non-empty, otherwise the ad id
 * held in memory (an empty string until one has been fetched).
 * - How it works: the ad id is fetched on an io thread; exceptions such as GooglePlayServicesNotAvailableException,
 * IOException and GooglePlayServicesRepairableException are passed on to the subscriber.
 * - Usage: AdvertisingIdProvider.getInstance().getAdvertisingId()
 */

public class AdvertisingIdProvider {

    /**
     * volatile is what makes the double-checked locking in getInstance publish a fully built
     * instance.
     */
    public static volatile AdvertisingIdProvider instance = null;
    public AdIdCache storage;

    /**
     * The fetch runs on an io thread and its result is delivered on the main thread. Subscribing
     * starts it immediately.
     */
    public AdvertisingIdProvider() {
        // The cache lives in the app's preferences, so the id fetched once is known at the next start.
        storage = new AdIdCache(AppContextHolder.getContext());
        Observable.create(new AdIdSource(AdvertisingIdProvider.this)).toFlowable(BackpressureStrategy.BUFFER)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new AdIdSubscriber(AdvertisingIdProvider.this));
    }

    public AdvertisingIdProvider(AdIdCache cache) {
        storage = cache;
    }

    /**
     * Lazily creates the shared instance. The second null check stops two threads from both
     * constructing one.
     */
    public static AdvertisingIdProvider getInstance() {
        if (instance == null) {
            synchronized (AdvertisingIdProvider.class) {
                if (instance == null) {
                    instance = new AdvertisingIdProvider();
                }
            }
        }
        return instance;
    }

    public String getAdvertisingId() {
        return storage.getCachedAdId();
    }

    public static class AdIdCache {
        public String adId = "";
        public SharedPreferences prefs;
        public Context context;

        public AdIdCache(Context ctx) {
            context = ctx;
            prefs = ctx.getSharedPreferences("com.torlanix.analytics.advertisingIdProvider", Context.MODE_PRIVATE);
        }

        public String getCachedAdId() {
            // The persisted id takes precedence. The in-memory id is the fallback and stays ""
            // until a fetch succeeds.
            String cacheAdId = prefs.getString("com.torlanix.analytics.advertisingIdProvider.adid", "");

            if (!cacheAdId.isEmpty()) {
                adId = cacheAdId;
            }

            return adId;
        }

        /**
         * Blocking call to Play services, so it must not run on the main thread.
         */
        @WorkerThread
        public String fetchAdId() throws GooglePlayServicesNotAvailableException,
            IOException,
            GooglePlayServicesRepairableException {
            adId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
            // compare with the stored value directly, the cached getter would overwrite the fetched id
            if (!(prefs.getString("com.torlanix.analytics.advertisingIdProvider.adid", "").equals(adId))) {
                // Synchronous commit, so the new id is on disk before this method returns.
                prefs.edit()
                    .putString("com.torlanix.analytics.advertisingIdProvider.adid", adId)
                    .putBoolean("com.torlanix.analystics.advertisingIdProvider.update", true)
                    .commit();
            }

            return adId;
        }
    }
}
