/*
 * Holds a fixed table pairing each Android package name with the link hosts and URL schemes tied
 * to it; the entries are plain data with no logic of their own.
 */
package app.deeplink.apps

/**
 * Apps a link can be opened with, matched by the link's host or scheme.
 */
enum class DeepLinkApp(
    val packageName: String,
    val domain: List<String> = listOf(),
    val scheme: List<String> = listOf()
) {
    /**
     * Line is the only entry that declares a scheme; every other entry keeps the empty default, so
     * only its hosts are listed.
     */
    Line(
        packageName = "jp.naver.line.android",
        domain = listOf(
            "access.line.me",
            "channel.line.navar.jp",
            "line.me",
            "line.naver.jp",
            "liff.line.me"
        ),
        scheme = listOf("line")
    ),
    Messenger(
        packageName = "com.facebook.orca",
        domain = listOf(
            "m.me",
            "www.m.me",
            "fb.me",
            "www.messenger.com",
            "www.fb.me",
            "messenger.com"
        )
    ),
    Telegram(
        packageName = "org.telegram.messenger",
        domain = listOf(
            "t.me",
            "telegram.dog",
            "telegram.me"
        )
    ),
    WhatsApp(
        packageName = "com.whatsapp",
        domain = listOf(
            "api.whatsapp.com",
            "pay",
            "send",
            "wa.me",
            "v.whatsapp.com",
            "chat.whatsapp.com"
        )
    ),
    /**
     * This entry names the Chrome browser package rather than an app of its own, with two hosts
     * listed in the same way as every other entry's.
     */
    DownloadAPK(
        packageName = "com.android.chrome",
        domain = listOf(
            "apk.cdn.example",
            "cdn1.qa.example"
        )
    )
}
