/*
 * Host runner for tools/start.sh (not a test, not part of the app): Robolectric stands in for the
 * device. It starts the stand-in shop server (stubs/server), launches the activity that the
 * manifest's launcher intent names (or the one that takes the deep link given), follows the
 * activities each screen starts (an intent without a class goes where the manifest's filters send
 * it; one no activity of the app takes is printed as leaving the app), keeps them in a back stack
 * (an activity that finishes hands its result to the one below, which comes back), and for every
 * screen it reaches prints the texts shown (views, Compose semantics, the page a web view shows),
 * the popups (dialogs, popup windows) over it, the toasts and the notifications posted since the
 * last screen, and saves a screenshot. Then it runs the steps given, in order, and prints each
 * resulting screen. Robolectric has no Android key store, so the app's encrypted preferences are
 * plain preferences files here (SecurePrefsFactory.factory, which the app lets be replaced). The
 * JDK's TLS talks to the stand-in's JDK HTTPS server (with Robolectric's Conscrypt the reads time out).
 *
 * System properties (set by tools/start.sh):
 *   start.uri   a deep link to open instead of the launcher intent (empty: the launcher)
 *   start.steps the steps, separated by the unit separator \u001f (a step may hold any other text):
 *               id          taps the view with that id (in the top popup first; while a dialog shows, in it only)
 *               id=text     types the text into that view (or into the EditText it holds)
 *               N:id, N:id=text  the same on the N-th shown view with that id
 *               ~text       taps the view showing that text (top popup first; while a dialog shows, in it only), scrolling the screen's
 *                           lists down until one shows it; N~text taps the N-th such view
 *               !enter      the keyboard's action key on the field typed into last; one that no editor
 *                           action listener of the field takes goes on as the Enter key (down, up)
 *               !back       the back key (the top popup's, else the activity's)
 *               ?name=value fills the field of that name in the form of the web page shown
 *               >text       follows the web page's link, or presses its form button, showing that text
 *               !push:k=v&k=v  delivers a push message with those data keys to the app's messaging service
 *               !notification  taps the notification posted last
 *               !screenshot a screenshot: the system saves it to the media store, which tells its observers
 *   start.out   where the screenshots go (default target/start)
 *   start.wait  how long each screen is given to load, in ms (default 8000)
 */
package com.torlanix.host

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.ContentValues
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.os.Parcel
import android.provider.MediaStore.Images.Media
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.secureprefs.SecurePrefsFactory
import com.google.firebase.messaging.RemoteMessage
import com.torlanix.TorlaNixApplication
import com.torlanix.firebase.TorlaNixFirebaseListenerService
import com.torlanix.standin.ShopServer
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboCursor
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.UnknownHostException
import java.time.Duration
import java.util.Properties
import java.util.WeakHashMap

@RunWith(StartHost.Runner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = TorlaNixApplication::class)
class StartHost {

    companion object {
        private lateinit var server: ShopServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = ShopServer.start()
            server.trustInThisJvm()
            // Before the application starts: it may open encrypted preferences in onCreate.
            SecurePrefsFactory.factory = { c, name, _ -> c.getSharedPreferences(name, Context.MODE_PRIVATE) }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
        }
    }

    /** Runs the app with another shop's settings (start.shop NAME: target/resources-NAME.ap_, see tools/aapt.sh) when one is named. */
    class Runner(type: Class<*>) : RobolectricTestRunner(type) {
        override fun getBuildSystemApiProperties(): Properties? = super.getBuildSystemApiProperties()?.let { build ->
            val shop = System.getProperty("start.shop").orEmpty()
            if (shop.isEmpty()) build
            else Properties(build).apply { setProperty("android_resource_apk", build.getProperty("android_resource_apk").replace("resources.ap_", "resources-$shop.ap_")) }
        }
    }

    /** An activity of the back stack, with the request code it was started for (-1: none). */
    private class Screen(val controller: ActivityController<out Activity>, val intent: Intent, val requestCode: Int) {
        var resumed = true
    }

    /** A web page a web view shows: its address, its HTML and the fields typed into its form. */
    private class Page(val url: String, val html: String, val fields: MutableMap<String, String> = mutableMapOf())

    private val app: Application = RuntimeEnvironment.getApplication()
    private val out = File(System.getProperty("start.out", "target/start"))
    private val waitMs = System.getProperty("start.wait", "8000").toLong()
    private val stack = mutableListOf<Screen>()
    private val activity: Activity? get() = stack.lastOrNull()?.controller?.get()
    private var screens = 0
    private var toastsShown = 0
    private var notificationsShown = 0
    private var typedInto: EditText? = null
    private val pages = WeakHashMap<WebView, Page>()
    private val loads = WeakHashMap<WebView, String>()
    private val http = OkHttpClient.Builder().followRedirects(false).followSslRedirects(false).build()

    @Test
    fun start() {
        out.mkdirs()
        // Frames run only as follow() moves the looper's clock on, so an endless animation (a
        // Compose progress indicator) does not keep setup() idling for ever.
        ShadowChoreographer.setPaused(true)
        println("== application ${app.javaClass.name}, shop server https://localhost:${ShopServer.port()}/")
        val uri = System.getProperty("start.uri").orEmpty()
        val intent = if (uri.isEmpty()) {
            app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("the manifest names no launcher activity")
        } else {
            deepLinkIntent(Uri.parse(uri))
        }
        launch(intent, -1)
        follow()
        System.getProperty("start.steps").orEmpty().split('\u001f').map { it.trim() }.filter { it.isNotEmpty() }
            .forEach { step ->
                // A step that can't be taken ends the run with the screen as it then stands.
                runCatching { step(step) }.onFailure { show(); throw it }
                follow()
            }
    }

    private fun step(step: String) {
        val shown = activity ?: error("no screen is shown")
        val nth = Regex("^(\\d*)~(.*)$").find(step)
        when {
            step == "!back" -> back(shown)
            step == "!enter" -> enter(typedInto ?: error("nothing was typed into"))
            step.startsWith("!push:") -> push(step.removePrefix("!push:"))
            step == "!notification" -> tapNotification()
            step == "!screenshot" -> screenshot()
            step.startsWith("?") -> {
                webPage(shown).fields[step.substring(1).substringBefore('=')] = step.substringAfter('=')
                println("== filled ${step.substring(1).substringBefore('=')}")
            }
            step.startsWith(">") -> press(webView(shown), step.substring(1))
            nth != null -> {
                val (n, text) = nth.destructured
                val tap = findText(shown, text, n.ifEmpty { "1" }.toInt()) ?: error("no view shows '$text' on ${shown.javaClass.simpleName}")
                tap()
            }
            else -> {
                val name = step.substringBefore('=')
                val n = Regex("^(\\d+):").find(name)
                val id = app.resources.getIdentifier(name.removePrefix(n?.value.orEmpty()), "id", app.packageName)
                val view = (if (id == 0) null else reachable(shown)
                    .flatMap { root -> findAll(root) { it.id == id && it.isShown } }.getOrNull((n?.groupValues?.get(1)?.toInt() ?: 1) - 1))
                    ?: error("no view with id '$name' on ${shown.javaClass.simpleName}")
                if ('=' in step) {
                    val field = view as? EditText ?: find(view) { it is EditText } as? EditText ?: error("'$name' holds no text field")
                    field.requestFocus()
                    field.setText(step.substringAfter('='))
                    typedInto = field
                    println("== typed into $name")
                } else {
                    // What a finger on it taps: the view, or its nearest clickable parent.
                    var v = view
                    while (!v.isClickable && v.parent is View) v = v.parent as View
                    v.performClick()
                    println("== tapped $name")
                }
            }
        }
    }

    /**
     * The keyboard's action key on [field]: its editor action; where the field has no editor action
     * listener to take it, the key goes on as a keyboard's Enter key, down and up, to the field's
     * key listeners (an OnKeyListener waiting for Enter).
     */
    private fun enter(field: EditText) {
        field.onEditorAction(field.imeOptions and EditorInfo.IME_MASK_ACTION)
        val types = ReflectionHelpers.getField<Any?>(field, "mEditor")?.let { ReflectionHelpers.getField<Any?>(it, "mInputContentType") }
        if (types == null || ReflectionHelpers.getField<Any?>(types, "onEditorActionListener") == null) {
            field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
            field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        }
        println("== pressed enter")
    }

    /** The intent Android would deliver for [uri]: ACTION_VIEW to the activity whose filter takes it. */
    private fun deepLinkIntent(uri: Uri): Intent {
        val intent = Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        val target = app.packageManager.resolveActivity(intent, 0)?.activityInfo
            ?: error("no activity of the manifest takes $uri")
        return intent.setClassName(target.packageName, target.name)
    }

    /**
     * Starts the activity [intent] names as the system would: the back stack is cleared as its flags
     * (or the activity's launch mode) say, an instance kept on top gets the intent as a new one, else
     * the screen below is paused and stopped and a new one is created, started and resumed. The
     * activity gets the intent as a device hands it on: parcelled, a copy of what the sender built.
     */
    private fun launch(sent: Intent, requestCode: Int) {
        val intent = parcelled(sent)
        val name = intent.component!!.className
        @Suppress("UNCHECKED_CAST")
        val type = try {
            Class.forName(name) as Class<out Activity>
        } catch (e: ClassNotFoundException) {
            println("== $name is not in the build (its source is still in excluded-sources.txt)")
            return
        }
        val mode = app.packageManager.getActivityInfo(intent.component!!, 0).launchMode
        val kept = stack.indexOfLast { it.controller.get().javaClass == type }
        when {
            intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 -> while (stack.isNotEmpty()) drop(stack.last())
            kept >= 0 && (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 || mode == ActivityInfo.LAUNCH_SINGLE_TASK) -> {
                while (stack.size > kept + 1) drop(stack.last())
                if (intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP == 0 && mode == ActivityInfo.LAUNCH_MULTIPLE) drop(stack.last())
            }
        }
        val top = stack.lastOrNull()
        if (top != null && top.controller.get().javaClass == type &&
            (intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0 || mode != ActivityInfo.LAUNCH_MULTIPLE)) {
            println("== new intent to ${type.name} ${intent.dataString.orEmpty()}")
            if (top.resumed) top.controller.pause()
            top.controller.newIntent(intent)
            if (!top.resumed) top.controller.restart()
            top.controller.resume()
            top.resumed = true
            return
        }
        top?.let {
            if (it.controller.get().isFinishing) drop(it)
            else if (it.resumed) it.controller.pause().stop().also { _ -> it.resumed = false }
        }
        println("== start ${type.name} ${intent.dataString.orEmpty()}")
        stack += Screen(Robolectric.buildActivity(type, intent).setup(), intent, requestCode)
    }

    private fun parcelled(intent: Intent): Intent {
        val parcel = Parcel.obtain()
        try {
            intent.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return Intent.CREATOR.createFromParcel(parcel).apply { setExtrasClassLoader(this@StartHost.javaClass.classLoader) }
        } finally {
            parcel.recycle()
        }
    }

    /** Destroys [screen]'s activity and takes it off the back stack. */
    private fun drop(screen: Screen) {
        stack.remove(screen)
        val a = screen.controller.get()
        if (!a.isDestroyed) {
            if (!a.isFinishing) a.finish()
            if (screen.resumed) screen.controller.pause().stop()
            screen.controller.destroy()
        }
    }

    /**
     * Runs the main looper (and lets the network threads answer), starting the activities the
     * screens start and going back to the screen below one that finishes, until the screen shown
     * has had [waitMs] to load; then prints it.
     */
    private fun follow() {
        val looper = shadowOf(Looper.getMainLooper())
        var end = System.currentTimeMillis() + waitMs
        while (System.currentTimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(50))
            activity?.let { a -> (popups(a) + a.window.decorView).forEach { root -> webViews(root).forEach { page(it) } } }
            if (started() || finished()) end = System.currentTimeMillis() + waitMs
            Thread.sleep(50)
        }
        show()
    }

    /** Launches the next activity a screen started, if any; an intent no activity of the app takes leaves the app. */
    private fun started(): Boolean {
        val next = ReflectionHelpers.callInstanceMethod<ShadowActivity.IntentForResult?>(
            Shadow.extract(ShadowInstrumentation.getInstrumentation()), "getNextStartedActivityForResult") ?: return false
        val intent = next.intent
        if (intent.component == null) {
            val target = app.packageManager.resolveActivity(Intent(intent).setPackage(app.packageName), 0)?.activityInfo
            if (target == null) {
                val inner = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: intent
                println("== leaves the app: ${inner.action} ${inner.dataString.orEmpty()} ${inner.getStringExtra(Intent.EXTRA_TEXT).orEmpty()}")
                return true
            }
            intent.setClassName(target.packageName, target.name)
        }
        launch(intent, next.requestCode)
        return true
    }

    /** Takes finished activities off the back stack; the one that comes back on top gets the result and resumes. */
    private fun finished(): Boolean {
        val done = stack.filter { it.controller.get().isFinishing || it.controller.get().isDestroyed }
        if (done.isEmpty()) return false
        val wasTop = stack.last() in done
        done.forEach { screen ->
            val below = stack.getOrNull(stack.indexOf(screen) - 1)
            val child = shadowOf(screen.controller.get())
            drop(screen)
            if (below != null && screen.requestCode >= 0) shadowOf(below.controller.get()).receiveResult(screen.intent, child.resultCode, child.resultIntent)
        }
        if (wasTop) stack.lastOrNull()?.let {
            println("== back to ${it.controller.get().javaClass.name}")
            it.controller.restart().resume()
            it.resumed = true
        }
        return true
    }

    /** The back key: the top popup takes it first, else the activity. */
    private fun back(shown: Activity) {
        val dialog = shownDialogs(shown).lastOrNull()
        if (dialog != null) dialog.onBackPressed() else shown.onBackPressed()
        println("== pressed back")
    }

    /** Delivers a push message with the data [keys] ("k=v&k=v") as the messaging service would get it. */
    private fun push(keys: String) {
        val data = keys.split('&').filter { '=' in it }.associate { Uri.decode(it.substringBefore('=')) to Uri.decode(it.substringAfter('=')) }
        val service = Robolectric.buildService(TorlaNixFirebaseListenerService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("shop@fcm.googleapis.com").setData(data).build())
        println("== pushed $data")
    }

    /**
     * A screenshot as the system takes it: a new image in the media store's Screenshots folder (the row a query of it
     * reads: path, name, relative path), then the store tells its observers.
     */
    private fun screenshot() {
        val name = "Screenshot_${System.currentTimeMillis()}.png"
        val shot = app.contentResolver.insert(Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(Media.DISPLAY_NAME, name)
            put(Media.RELATIVE_PATH, "Pictures/Screenshots/")
        })!!
        shadowOf(app.contentResolver).setCursor(shot, RoboCursor().apply {
            setColumnNames(listOf(Media.DATA, Media.DISPLAY_NAME, Media.RELATIVE_PATH))
            setResults(arrayOf(arrayOf<Any>("/storage/emulated/0/Pictures/Screenshots/$name", name, "Pictures/Screenshots/")))
        })
        app.contentResolver.notifyChange(shot, null)
        println("== screenshot saved as $shot")
    }

    /** Taps the notification posted last: its content intent is sent. */
    private fun tapNotification() {
        val manager = app.getSystemService(NotificationManager::class.java)
        val notification = shadowOf(manager).allNotifications.lastOrNull() ?: error("no notification was posted")
        val intent = shadowOf(notification.contentIntent).savedIntents.last()
        println("== tapped the notification")
        launch(intent, -1)
    }

    /** Prints the screen's texts, popups, toasts and notifications, and saves its picture. */
    private fun show() {
        val activity = activity ?: return
        val root = activity.window.decorView
        screens++
        println("== screen $screens: ${activity.javaClass.name}")
        (popups(activity) + root).forEach(::layOut)
        printTexts(root)
        popups(activity).forEach { println("== popup over it:"); printTexts(it) }
        val toasts = shadowOf(app).shownToasts
        toasts.drop(toastsShown).forEach { println("== toast: ${toastText(it)}") }
        toastsShown = toasts.size
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        notifications.drop(notificationsShown).forEach {
            println("== notification: ${it.extras.getCharSequence("android.title")} / ${it.extras.getCharSequence("android.text")}")
        }
        notificationsShown = notifications.size
        val file = File(out, "screen-$screens.png")
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            runCatching { root.draw(Canvas(bitmap)) }.onSuccess {
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("== screenshot ${file.absolutePath}")
            }.onFailure { println("== no screenshot: the screen can't be drawn under this graphics mode ($it)") }
        }
    }

    private fun toastText(toast: Toast): String =
        ReflectionHelpers.getField<String?>(shadowOf(toast), "text") ?: toast.view?.let { texts(it).joinToString(" ") }.orEmpty()

    /** The windows over [activity] (dialogs, popup windows), the latest last. */
    private fun popups(activity: Activity): List<View> =
        ReflectionHelpers.getField<List<View>>(ReflectionHelpers.callStaticMethod(Class.forName("android.view.WindowManagerGlobal"), "getInstance"), "mViews")
            .filter { it !== activity.window.decorView && it.isShown && owner(it.context) === activity }

    /**
     * The windows a finger reaches, the top popup first: none below one that takes every touch (a dialog, a
     * focusable popup window: neither FLAG_NOT_FOCUSABLE nor FLAG_NOT_TOUCH_MODAL), as a device lets no touch through it.
     */
    private fun reachable(activity: Activity): List<View> {
        val roots = popups(activity).reversed() + activity.window.decorView
        val modal = roots.indexOfFirst { (it.layoutParams as? WindowManager.LayoutParams)?.flags?.and(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) == 0 }
        return if (modal < 0) roots else roots.take(modal + 1)
    }

    private fun shownDialogs(activity: Activity): List<Dialog> = org.robolectric.shadows.ShadowDialog.getShownDialogs()
        .filter { it.isShowing && owner(it.context) === activity }

    private fun owner(context: Context): Context =
        if (context is ContextWrapper && context !is Activity) owner(context.baseContext) else context

    /**
     * What a finger on the [n]-th shown [text] taps (the view, or its nearest clickable parent; a
     * Compose node's click), in the windows it reaches, the top popup first; the screen's lists scroll down until it shows.
     */
    private fun findText(activity: Activity, text: String, n: Int): (() -> Unit)? {
        repeat(60) {
            val roots = reachable(activity)
            roots.forEach(::layOut)
            val taps = roots.flatMap { tappable(it, text) }
            if (taps.size >= n) return taps[n - 1].also { println("== tapped $n~$text") }
            if (!scroll(roots.first())) return null
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
        return null
    }

    /** The shown views (and Compose nodes) with [text], as taps, in the order they stand. */
    private fun tappable(view: View, text: String): List<() -> Unit> {
        if (!view.isShown) return emptyList()
        if (view is TextView && view.text.toString() == text) {
            var v: View = view
            while (!v.isClickable && v.parent is View && v.parent !is AdapterView<*>) v = v.parent as View
            // A list's row is picked through its list, as a finger on it picks it.
            val list = (v.parent as? AdapterView<*>)?.takeIf { !v.isClickable }
            return listOf({ list?.run { performItemClick(v, getPositionForView(v), getItemIdAtPosition(getPositionForView(v))) } ?: v.performClick(); Unit })
        }
        if (view is RootForTest) return nodes(view).filter { text in nodeTexts(it) }
            .mapNotNull { node -> generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick)?.action } }
            .map { action -> { action(); Unit } } + children(view as ViewGroup).flatMap { tappable(it, text) }
        if (view is ViewGroup) return children(view).flatMap { tappable(it, text) }
        return emptyList()
    }

    /** Scrolls the first shown list (or Compose scrollable) under [root] that can go further down; false if none can. */
    private fun scroll(root: View): Boolean {
        val list = find(root) { it.isShown && it.canScrollVertically(1) && it.height > 0 }
        if (list != null) {
            list.scrollBy(0, list.height * 3 / 4)
            return true
        }
        val compose = find(root) { it is RootForTest && it.isShown } as RootForTest? ?: return false
        val scrollBy = nodes(compose as View).firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.ScrollBy)?.action } ?: return false
        return scrollBy(0f, compose.height * 0.75f)
    }

    /**
     * Compose measures, lays out (composing a lazy list's rows) and draws its roots when their window
     * draws, which windows here never do: done for each shown Compose root under [view], so its
     * semantics hold what it shows.
     */
    private fun layOut(view: View) {
        if (!view.isShown) return
        if (view is RootForTest) {
            view.measureAndLayoutForTest()
            // Under LEGACY graphics a Compose image's bitmap can't be made and the draw stops there; the semantics stand.
            if (view.width > 0 && view.height > 0) runCatching { view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888))) }
        } else if (view is ViewGroup) for (i in 0 until view.childCount) layOut(view.getChildAt(i))
    }

    private fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    private fun findAll(view: View, test: (View) -> Boolean): List<View> =
        listOfNotNull(view.takeIf(test)) + if (view is ViewGroup) children(view).flatMap { findAll(it, test) } else emptyList()

    private fun nodes(compose: View): List<SemanticsNode> = (compose as RootForTest).semanticsOwner.getAllSemanticsNodes(true)

    private fun nodeTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun texts(view: View): List<String> = when {
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && !view.text.isNullOrBlank()) {
            val id = if (view.id != View.NO_ID) runCatching { "[" + view.resources.getResourceEntryName(view.id) + "] " }
                .getOrDefault("") else ""
            println("  $id${view.text.toString().replace('\n', ' ')}" + if (view is CompoundButton) " " + view.isChecked else "")
        } else if ((view.isClickable || view is CompoundButton) && view.id != View.NO_ID && view !is ViewGroup) {
            runCatching { println("  [" + view.resources.getResourceEntryName(view.id) + "]" + if (view is CompoundButton) " " + view.isChecked else "") }
        }
        when (view) {
            is WebView -> printPage(view)
            is RootForTest -> nodes(view).forEach { node ->
                nodeTexts(node).filter { it.isNotBlank() }.takeIf { it.isNotEmpty() }?.let { println("  " + it.joinToString(" / ").replace('\n', ' ')) }
            }
        }
        if (view is ViewGroup && view !is WebView) children(view).forEach(::printTexts)
    }

    /** [view]'s children; the views a Compose root shows (its AndroidView holders) in the order they stand on screen. */
    private fun children(view: ViewGroup): List<View> = (0 until view.childCount).map(view::getChildAt)
        .let { if (view.parent is RootForTest) it.sortedWith(compareBy({ c -> c.top }, { c -> c.left })) else it }

    // ---- web views: the page the stand-in serves for the address a web view loads ----

    private fun webViews(view: View): List<WebView> = when {
        !view.isShown -> emptyList()
        view is WebView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun webView(activity: Activity): WebView =
        reachable(activity).firstNotNullOfOrNull { root -> find(root) { it is WebView && it.isShown } as WebView? }
            ?: error("no web page on ${activity.javaClass.simpleName}")

    private fun webPage(activity: Activity): Page = webView(activity).let { page(it) ?: error("the web view shows no page") }

    /** The page [view] shows: a new address it was told to load is fetched (with the app's cookies and headers). */
    private fun page(view: WebView): Page? {
        val url = shadowOf(view).lastLoadedUrl
        if (url != null && url != loads[view] && url.startsWith("http")) {
            loads[view] = url
            load(view, url, shadowOf(view).lastAdditionalHttpHeaders.orEmpty(), null)
        }
        // HTML the app hands the web view itself
        if (pages[view] == null) shadowOf(view).lastLoadDataWithBaseURL?.let { pages[view] = Page(it.baseUrl ?: "data:", it.data.orEmpty()) }
            ?: shadowOf(view).lastLoadData?.let { pages[view] = Page("data:", it.data.orEmpty()) }
        return pages[view]
    }

    /**
     * Loads [url] in [view] as a web view does: a redirect goes to the web view client first (which
     * may take it over), cookies are kept in the CookieManager, and the client hears the page start and finish.
     */
    private fun load(view: WebView, url: String, headers: Map<String, String>, form: FormBody?) {
        val request = Request.Builder().url(url).apply {
            headers.forEach { (k, v) -> header(k, v) }
            CookieManager.getInstance().getCookie(url)?.let { header("Cookie", it) }
            if (form != null) post(form)
        }.build()
        var failed: WebResourceError? = null
        val call = try {
            http.newCall(request).execute()
        } catch (e: IOException) {
            // A page that can't be reached (an outside host): the web view shows its error page and tells its client.
            val reason = if (e is UnknownHostException) "net::ERR_NAME_NOT_RESOLVED" else "net::ERR_CONNECTION_REFUSED"
            pages[view] = Page(url, "<h2>Webpage not available</h2><p>The webpage at $url could not be loaded because:</p><p>$reason</p>")
            failed = object : WebResourceError() {
                override fun getErrorCode() = if (e is UnknownHostException) WebViewClient.ERROR_HOST_LOOKUP else WebViewClient.ERROR_CONNECT
                override fun getDescription() = reason
            }
            null
        }
        call?.use { response ->
            response.headers("Set-Cookie").forEach { CookieManager.getInstance().setCookie(url, it) }
            val location = response.header("Location")
            if (response.isRedirect && location != null) {
                navigate(view, resolve(url, location), redirect = true)
                return
            }
            pages[view] = Page(url, response.body?.string().orEmpty())
        }
        // the web view's address is the page it shows, a link's or a form's too, as a device's is
        ReflectionHelpers.setField(shadowOf(view), "originalUrl", url)
        val client = shadowOf(view).webViewClient
        client?.onPageStarted(view, url, null)
        failed?.let { client?.onReceivedError(view, webRequest(url, false), it) }
        client?.onPageFinished(view, url)
        shadowOf(view).webChromeClient?.onProgressChanged(view, 100)
    }

    /** A navigation of [view] to [url] (a link, a redirect): the web view client may take it over, else it loads. */
    private fun navigate(view: WebView, url: String, redirect: Boolean = false) {
        if (shadowOf(view).webViewClient?.shouldOverrideUrlLoading(view, webRequest(url, redirect)) == true) {
            println("== the app takes over $url")
            return
        }
        if (url.startsWith("http")) load(view, url, emptyMap(), null) else println("== the web view can't open $url")
    }

    /** The main frame's request for [url] as a web view hands it to its client. */
    private fun webRequest(url: String, redirect: Boolean) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = redirect
        override fun hasGesture() = !redirect
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    /** Follows the link, or presses the form button, that shows [text] on the page [view] shows. */
    private fun press(view: WebView, text: String) {
        val page = page(view) ?: error("the web view shows no page")
        val link = Regex("<a\\b[^>]*href=\"([^\"]*)\"[^>]*>(.*?)</a>", RegexOption.DOT_MATCHES_ALL).findAll(page.html)
            .firstOrNull { plain(it.groupValues[2]) == text }
        if (link != null && callInterface(view, link.value, resolve(page.url, unescape(link.groupValues[1])))) return
        if (link != null) {
            println("== followed the link $text")
            return navigate(view, resolve(page.url, unescape(link.groupValues[1])))
        }
        val button = Regex("<button\\b[^>]*>(.*?)</button>|<input\\b[^>]*type=\"submit\"[^>]*>", RegexOption.DOT_MATCHES_ALL).findAll(page.html)
            .firstOrNull { plain(it.groupValues[1]) == text || attr(it.value, "value") == text } ?: error("no link or button '$text' on the page")
        if (callInterface(view, button.value.substringBefore('>'), null)) return
        val start = page.html.lastIndexOf("<form", button.range.first)
        val form = page.html.substring(start, page.html.indexOf("</form>", button.range.first).let { if (it < 0) page.html.length else it })
        val head = form.substringBefore('>')
        val values = linkedMapOf<String, String>()
        Regex("<input\\b[^>]*>").findAll(form).forEach { input ->
            val name = attr(input.value, "name") ?: return@forEach
            val type = attr(input.value, "type") ?: "text"
            if (type == "submit" || (type in listOf("checkbox", "radio") && !input.value.contains(" checked"))) return@forEach
            values[name] = attr(input.value, "value").orEmpty()
        }
        Regex("<select\\b[^>]*name=\"([^\"]*)\"[^>]*>(.*?)</select>", RegexOption.DOT_MATCHES_ALL).findAll(form).forEach { select ->
            val options = Regex("<option\\b[^>]*>").findAll(select.groupValues[2]).toList()
            (options.firstOrNull { it.value.contains(" selected") } ?: options.firstOrNull())?.let { values[select.groupValues[1]] = attr(it.value, "value").orEmpty() }
        }
        Regex("<textarea\\b[^>]*name=\"([^\"]*)\"[^>]*>(.*?)</textarea>", RegexOption.DOT_MATCHES_ALL).findAll(form)
            .forEach { values[it.groupValues[1]] = unescape(it.groupValues[2]) }
        values.putAll(page.fields)
        attr(button.value, "name")?.let { values[it] = attr(button.value, "value").orEmpty() }
        val action = resolve(page.url, attr(head, "action")?.let(::unescape) ?: page.url)
        println("== pressed $text: ${values.keys.joinToString()} to $action")
        if (attr(head, "method")?.lowercase() == "post") {
            load(view, action, emptyMap(), FormBody.Builder().apply { values.forEach { (k, v) -> add(k, v) } }.build())
        } else {
            navigate(view, Uri.parse(action).buildUpon().clearQuery().apply { values.forEach { (k, v) -> appendQueryParameter(k, v) } }.build().toString())
        }
    }

    /**
     * An element whose onclick calls a JavaScript interface the app gave the web view (`Name.method(args)`): the app's
     * object takes the call, as the page's script would make it (`this.href`: the link's address).
     */
    private fun callInterface(view: WebView, tag: String, href: String?): Boolean {
        val call = Regex("^(\\w+)\\.(\\w+)\\((.*?)\\)").find(attr(tag, "onclick") ?: return false) ?: return false
        val target = shadowOf(view).getJavascriptInterface(call.groupValues[1]) ?: return false
        val args = call.groupValues[3].split(',').map { it.trim() }.filter { it.isNotEmpty() }.map { if (it == "this.href") href.orEmpty() else it.trim('\'', '"') }
        println("== the page calls ${call.groupValues[1]}.${call.groupValues[2]}(${args.joinToString()})")
        target.javaClass.methods.first { it.name == call.groupValues[2] && it.parameterCount == args.size }.invoke(target, *args.toTypedArray())
        return true
    }

    /** Prints the page a web view shows: its address, then its text, with its links, fields and buttons marked. */
    private fun printPage(view: WebView) {
        val page = page(view) ?: return
        println("== web page ${page.url}")
        val html = page.html.replace(Regex("<(script|style|head)\\b.*?</\\1>", setOf(RegexOption.DOT_MATCHES_ALL, RegexOption.IGNORE_CASE)), "")
            .replace(Regex("<a\\b[^>]*>(.*?)</a>", RegexOption.DOT_MATCHES_ALL)) { "[link ${plain(it.groupValues[1])}]" }
            .replace(Regex("<button\\b[^>]*>(.*?)</button>", RegexOption.DOT_MATCHES_ALL)) { "[button ${plain(it.groupValues[1])}]" }
            .replace(Regex("<input\\b[^>]*>")) { input ->
                val name = attr(input.value, "name")
                when (attr(input.value, "type")) {
                    "hidden" -> ""
                    "submit" -> "[button ${attr(input.value, "value")}]"
                    else -> "[field $name=${page.fields[name] ?: attr(input.value, "value") ?: ""}${attr(input.value, "placeholder")?.let { " ($it)" }.orEmpty()}]"
                }
            }
            .replace(Regex("<select\\b[^>]*name=\"([^\"]*)\"[^>]*>(.*?)</select>", RegexOption.DOT_MATCHES_ALL)) {
                "[field ${it.groupValues[1]}: " + Regex("<option\\b[^>]*value=\"([^\"]*)\"[^>]*>").findAll(it.groupValues[2]).joinToString("|") { o -> o.groupValues[1] } + "]"
            }
            .replace(Regex("</t[dh]>", RegexOption.IGNORE_CASE), " | ")
            .replace(Regex("</?(p|div|li|tr|h\\d|br|ul|ol|table|form|section|header|footer)\\b[^>]*>", RegexOption.IGNORE_CASE), "\n")
        html.split('\n').map { plain(it) }.filter { it.isNotBlank() }.forEach { println("    $it") }
    }

    private fun attr(tag: String, name: String): String? = Regex("\\b$name=\"([^\"]*)\"").find(tag)?.groupValues?.get(1)?.let(::unescape)

    private fun plain(html: String): String = unescape(html.replace(Regex("<[^>]*>"), "")).replace(Regex("\\s+"), " ").trim()

    private fun unescape(s: String): String = s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
        .replace("&#39;", "'").replace("&nbsp;", " ").replace("&amp;", "&")

    private fun resolve(base: String, href: String): String = java.net.URI(base).resolve(href.trim()).toString()
}
