package com.torlanix.retrofit

import retrofit2.Response

@Throws(Exception::class, NullPointerException::class)
fun <T> Response<T>?.unwrapBody(): T {
    // A null response or a null body throws NullPointerException before the status is checked,
    // even for error responses.
    if (this?.body() == null) {
        throw NullPointerException()
    }
    if(!this.isSuccessful){
        throw Exception("Error: Code ".plus(this.code()))
    }
    return this.body()!!
}

/**
 * The same check in call form, for unwrapBody(service.call(...)).
 */
@Throws(Exception::class, NullPointerException::class)
@JvmName("unwrapResponseBody")
fun <T> unwrapBody(response: Response<T>?): T = response.unwrapBody()
