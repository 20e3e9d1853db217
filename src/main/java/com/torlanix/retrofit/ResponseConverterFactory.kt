package com.torlanix.retrofit

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Hands a body declared as String to the caller as its raw text; for any other type it declines,
 * so the next factory (Gson) parses the JSON. Added first, so it is asked first.
 */
class ResponseConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        if (type != String::class.java) {
            return null
        }
        return Converter<ResponseBody, String> { body -> body.use { it.string() } }
    }
}

/**
 * The same String pass-through under the name ShoppingCartApi builds its Retrofit with.
 */
typealias StringConverterFactory = ResponseConverterFactory
