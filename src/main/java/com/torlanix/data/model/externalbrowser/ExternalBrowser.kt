/*
 * Holds a nullable list of URL strings, so null and empty differ.
 */
package com.torlanix.data.model.externalbrowser

data class ExternalBrowser( val urls: List<String>? )
