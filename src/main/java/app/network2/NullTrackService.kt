/*
 * A TrackService that sends nothing: every collectV2 call ignores its map and returns a successful
 * Response with a null body.
 */
package app.network2

import androidx.compose.runtime.internal.StabilityInferred
import com.torlanix.retrofit.apiservice.TrackService
import retrofit2.Response

@StabilityInferred(parameters = 0)
class NullTrackService : TrackService {

    override suspend fun collectV2(trackDataMap: Map<String, String>): Response<String> {
        return Response.success(null)
    }
}
