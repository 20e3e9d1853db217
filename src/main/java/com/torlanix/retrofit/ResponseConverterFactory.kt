package com.torlanix.retrofit

import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Hands a body declared as String to the caller as its raw text, and sends a String request body
 * as it is (JSON text, as the cart services send the stored cart); for any other type it declines,
 * so the next factory (Gson) handles the JSON. Added first, so it is asked first.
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

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        if (type != String::class.java) {
            return null
        }
        return Converter<String, RequestBody> { text -> text.toRequestBody("application/json; charset=UTF-8".toMediaType()) }
    }
}

/**
 * The same String pass-through under the name ShoppingCartApi builds its Retrofit with.
 */
typealias StringConverterFactory = ResponseConverterFactory
