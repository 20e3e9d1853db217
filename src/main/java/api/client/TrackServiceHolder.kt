/*
 * Holds one module-internal TrackService that must be assigned before any read.
 */
package api.client

import com.torlanix.retrofit.apiservice.TrackService

object TrackServiceHolder {
    internal lateinit var trackService: TrackService
}
