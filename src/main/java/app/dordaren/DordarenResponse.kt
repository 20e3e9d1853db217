/*
 * Holds a response's data, which may be null, beside its list of errors.
 */
package app.dordaren

import com.apollographql.apollo.api.Error

class DordarenResponse<out T>(
    val data: T?,
    val errors: List<Error>
)
