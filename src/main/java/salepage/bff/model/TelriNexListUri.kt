/*
 * Wraps the path of the query's list URI in a model, keeping null.
 */
package salepage.bff.model

import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery

data class TelriNexListUri(
    val path: String?
) {
    constructor(telriNexListUri: Android_salePage_extraQuery.TelriNexListUri) : this(
        telriNexListUri.path
    )
}
