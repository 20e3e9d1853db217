package com.torlanix.data.model.shopintroduction

/**
 * The ways the shop's customer service can be reached; the names are what the server sends.
 */
enum class CustomServiceType {
    PHONE,
    LINE,
    WHATSAPP,
    OTHER
}
