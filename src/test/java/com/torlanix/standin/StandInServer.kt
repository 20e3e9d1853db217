package com.torlanix.standin

import android.content.Context
import app.secureprefs.SecurePrefsFactory
import org.junit.rules.ExternalResource
import java.io.File

/**
 * The stand-in shop server for one test class (`@ClassRule`): started, and trusted by this JVM,
 * before the class's tests and stopped after them. Robolectric has no Android key store, so the
 * app's encrypted stores keep plain preferences meanwhile (set before the application starts).
 */
class StandInServer : ExternalResource() {
    lateinit var server: ShopServer
    private val appFactory = SecurePrefsFactory.factory

    override fun before() {
        SecurePrefsFactory.factory = { c, name, _ -> c.getSharedPreferences(name, Context.MODE_PRIVATE) }
        server = ShopServer.start(ShopServer.port(), File("stubs/server"))
        server.trustInThisJvm()
    }

    override fun after() {
        server.stop()
        SecurePrefsFactory.factory = appFactory
    }
}
