/*
 * Fetches app info for an id through a CDN GraphQL query and maps the response to AppInfo on the
 * computation scheduler. Results are delivered on the Android main thread, so subscribers can
 * update views directly. The cast after mapping throws ClassCastException if the mapper returns
 * any other type.
 */
package app.res2

import com.torlanix.graphql.api.Android_getAppInfoQuery
import com.torlanix.retrofit.TorlaNixApiClient
import app.appmain.AppInfo
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AppInfoRepository {
    fun queryAppInfo(appId: Int): Flowable<AppInfo> {
        return TorlaNixApiClient.queryCdn(Android_getAppInfoQuery(appId))
            .observeOn(Schedulers.computation())
            .map { AppInfoCyteRoMapper.appInfoMapper.apply(it) as AppInfo }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
