/*
 * Host runner for tools/start.sh (not a test, not part of the app): Robolectric stands in for the
 * device. It starts the stand-in shop server (stubs/server), launches the activity that the
 * manifest's launcher intent names (or the one that takes the deep link given), follows the
 * activities each screen starts, and for every screen it reaches prints the texts shown and saves
 * a screenshot (drawn by Robolectric's native graphics, which tools/start.sh turns on for this run
 * only: -Drobolectric.graphicsMode=NATIVE). Then it taps (or types into) the views named, in
 * order, and prints each resulting screen; a popup (dialog) showing over a screen is printed after it, and
 * "~text" taps in the top popup first. Robolectric has no Android key store, so the app's
 * encrypted preferences are plain preferences files here (SecurePrefsFactory.factory, which the
 * app lets be replaced). The JDK's TLS talks to the stand-in's JDK HTTPS server (with Robolectric's
 * Conscrypt the reads time out).
 *
 * System properties (set by tools/start.sh):
 *   start.uri   a deep link to open instead of the launcher intent (empty: the launcher)
 *   start.steps view-id names separated by ',': "name" taps the view, "name=text" types the text,
 *               "~text" taps the view showing that text
 *   start.out   where the screenshots go (default target/start)
 *   start.wait  how long each screen is given to load, in ms (default 8000)
 */
package com.torlanix.host

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.secureprefs.SecurePrefsFactory
import com.torlanix.TorlaNixApplication
import com.torlanix.standin.ShopServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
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

    private val app: Application = RuntimeEnvironment.getApplication()
    private val out = File(System.getProperty("start.out", "target/start"))
    private val waitMs = System.getProperty("start.wait", "8000").toLong()
    private var current: ActivityController<out Activity>? = null
    private var screens = 0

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
        launch(intent)
        System.getProperty("start.steps").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
            .forEach { step ->
                val name = step.substringBefore('=')
                val activity = current?.get() ?: error("no screen is shown")
                val id = app.resources.getIdentifier(name, "id", app.packageName)
                val view: View = (if (name.startsWith("~")) popups(activity).reversed().firstNotNullOfOrNull { tappable(it, name.substring(1)) }
                    ?: tappable(activity.window.decorView, name.substring(1))
                    else if (id != 0) activity.findViewById<View>(id) else null)
                    ?: error("no view with id '$name' on ${activity.javaClass.simpleName}")
                if ('=' in step) {
                    (view as EditText).setText(step.substringAfter('='))
                    println("== typed into $name")
                } else {
                    view.performClick()
                    println("== tapped $name")
                }
                follow()
            }
    }

    /** The intent Android would deliver for [uri]: ACTION_VIEW to the activity whose filter takes it. */
    private fun deepLinkIntent(uri: Uri): Intent {
        val intent = Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        val target = app.packageManager.resolveActivity(intent, 0)?.activityInfo
            ?: error("no activity of the manifest takes $uri")
        return intent.setClassName(target.packageName, target.name)
    }

    /** Creates, starts and resumes the activity [intent] names, as the system would, and follows it. */
    private fun launch(intent: Intent) {
        val name = intent.component!!.className
        @Suppress("UNCHECKED_CAST")
        val type = try {
            Class.forName(name) as Class<out Activity>
        } catch (e: ClassNotFoundException) {
            println("== $name is not in the build (its source is still in excluded-sources.txt)")
            return
        }
        current?.let { previous ->
            previous.pause().stop()
            if (previous.get().isFinishing) previous.destroy()
        }
        println("== start ${type.name} ${intent.dataString.orEmpty()}")
        current = Robolectric.buildActivity(type, intent).setup()
        follow()
    }

    /**
     * Runs the main looper (and lets the network threads answer) until the screen starts another
     * activity, which is then launched, or until it has had [waitMs] to load; then prints it.
     */
    private fun follow() {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + waitMs
        while (System.currentTimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(50))
            val next = shadowOf(app).nextStartedActivity
            if (next != null && next.component != null) {
                launch(next)
                return
            }
            Thread.sleep(50)
        }
        show()
    }

    /** Prints the screen's visible texts (with the ids of the views that have one) and saves its picture. */
    private fun show() {
        val activity = current?.get() ?: return
        val root = activity.window.decorView
        screens++
        println("== screen $screens: ${activity.javaClass.name}")
        printTexts(root)
        popups(activity).forEach { println("== popup over it:"); printTexts(it) }
        val file = File(out, "screen-$screens.png")
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== screenshot ${file.absolutePath}")
        }
    }

    /** The windows of the popups (dialogs, dialog fragments) showing over [activity], the latest last. */
    private fun popups(activity: Activity): List<View> = ShadowDialog.getShownDialogs()
        .filter { it.isShowing && owner(it.context) === activity }.mapNotNull { it.window?.decorView }

    private fun owner(context: Context): Context =
        if (context is ContextWrapper && context !is Activity) owner(context.baseContext) else context

    /** The shown view with [text] (a step "~text"), or its nearest clickable parent: what a finger on that text taps. */
    private fun tappable(view: View, text: String): View? {
        if (!view.isShown) return null
        if (view is TextView && view.text.toString() == text) {
            var v: View = view
            while (!v.isClickable && v.parent is View) v = v.parent as View
            return v
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) tappable(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && !view.text.isNullOrBlank()) {
            val id = if (view.id != View.NO_ID) runCatching { "[" + view.resources.getResourceEntryName(view.id) + "] " }
                .getOrDefault("") else ""
            println("  $id${view.text.toString().replace('\n', ' ')}")
        } else if (view.isClickable && view.id != View.NO_ID && view !is ViewGroup) {
            runCatching { println("  [" + view.resources.getResourceEntryName(view.id) + "]") }
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
        }
    }
}
