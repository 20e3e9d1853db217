package com.torlanix.retrofit

import retrofit2.Response

@Throws(Exception::class, NullPointerException::class)
fun <T> Response<T>?.unwrapBody(): T {
    // A null response throws NullPointerException; an error status throws Exception with the code,
    // and a successful response with a null body throws NullPointerException.
    if (this == null) {
        throw NullPointerException()
    }
    if(!this.isSuccessful){
        throw Exception("Error: Code ".plus(this.code()))
    }
    return this.body() ?: throw NullPointerException()
}

/**
 * The same check in call form, for unwrapBody(service.call(...)).
 */
@Throws(Exception::class, NullPointerException::class)
@JvmName("unwrapResponseBody")
fun <T> unwrapBody(response: Response<T>?): T = response.unwrapBody()
