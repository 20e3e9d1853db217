package com.torlanix.data.aes

/**
 * A sealed request: the Base64 cipher text, the time stamp it was made at and the HMAC signature
 * over both, sent as the request's timeStamp, cipherText and signature headers.
 */
class CipherData {
    var cipherText: String = ""
    var timeStamp: String = ""
    var signature: String = ""
}
