/*
 * Runs the app headless as a scripted session. It starts the wallpaper server for the class, marks
 * the device online, creates every content provider the manifest declares, and launches the
 * launcher activity. It keeps its own stack of activity controllers, and settle advances the
 * clock, starts activities the app asks for, destroys finished ones and resumes the one beneath.
 * Whenever the set of visible activity, fragments and dialog changes, shoot draws the window to a
 * numbered PNG. Taps from the taps property run in order, each followed by another settle.
 */
package host

import testing.startWallpaperServer
import testing.setOnline
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.time.Duration
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The host's part of a run (README, "Start the app"): with the stand-in wallpaper server running
 * and the device online, it starts the manifest's content providers (Robolectric does not),
 * launches the launcher activity of the Application Robolectric created, starts each activity the
 * app asks for, and writes a screenshot of each screen reached to -Dscreens (target/screens).
 * -Dtaps=a,b,... taps views by id name, else by text, or at a point ("@360x640", in pixels);
 * "back" presses back.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The last controller is the foreground activity; the ones below it were paused and stopped
     * when it was launched.
     */
    private val activities = ArrayList<ActivityController<out Activity>>()
    private val out = File(System.getProperty("screens", "target/screens"))
    /**
     * Name of the last screen shot; it starts empty, so the first settle step always writes a
     * file.
     */
    private var screen = ""
    private var shots = 0

    @Test
    fun run() {
        // Cleared each run so the directory holds only this run's screenshots.
        out.deleteRecursively()
        out.mkdirs()
        setOnline(true)
        startContentProviders()
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        settle()
        // Split on commas, trimmed and stripped of empties, so "a,,b" taps a then b.
        for (tap in System.getProperty("taps", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }) {
            // Stops once every activity has finished.
            if (activities.isEmpty()) return
            println("tap $tap -> " + tap(tap))
            settle()
        }
    }

    private fun startContentProviders() {
        // GET_PROVIDERS fills providers; orEmpty covers a manifest that declares none.
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
        // Each is created with its ProviderInfo, so its authority and metadata match the manifest.
        for (provider in info.providers.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(provider.name) as Class<ContentProvider>).create(provider)
        }
    }

    private fun launch(intent: Intent) {
        // An explicit component wins; an implicit intent is used only if it resolves to an
        // activity of this package, else it is just logged.
        val name = intent.component?.className
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.takeIf { it.packageName == app.packageName }?.name
        if (name == null) return println("not in this app: $intent")
        // The current top is paused and stopped before the new activity is set up on top of it.
        activities.lastOrNull()?.pause()?.stop()
        @Suppress("UNCHECKED_CAST")
        activities += Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup()
    }

    /** Lets the app run for 20 s of its clock, giving its background threads real time too. */
    private fun settle() {
        // 40 steps of 500 ms give 20 s of app clock for about 1 s of real sleep.
        repeat(40) {
            // Checked before advancing, so the screen as it stood at the start of each step is
            // captured.
            val key = screenName()
            if (key != screen) shoot(key)
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            // The recorded intent is consumed, so each start is launched once, at most one per
            // step.
            shadowOf(app).nextStartedActivity?.let { launch(it) }
            val top = activities.lastOrNull()
            // filter makes a copy, so removing from activities inside forEach is allowed; only the
            // top one still needs pausing and stopping.
            activities.filter { it.get().isFinishing }.forEach {
                if (it === activities.last()) it.pause().stop()
                it.destroy()
                activities.remove(it)
            }
            // Launches happen before top is read, so the top changes here only when it finished,
            // and the activity beneath is restarted and resumed.
            if (top != null && top != activities.lastOrNull()) activities.lastOrNull()?.restart()?.resume()
            if (activities.isEmpty()) return println("the app closed")
        }
        val key = screenName()
        // An unchanged screen reuses its number: with shots at 3 for that screen, the final shot
        // overwrites file 03 with the settled state.
        if (key == screen) shots--
        shoot(key)
    }

    private fun screenName(): String {
        // Joins the activity, each visible resumed fragment with its tag (children after their
        // parent) and any showing dialog with "-": activity A, fragment B tagged "f0" and dialog D
        // give "A-Bf0-D".
        val activity = activities.last().get()
        fun visible(fragments: List<Fragment>): List<String> = fragments.filter { it.isVisible && it.isResumed }
            .flatMap { listOf(it.javaClass.simpleName + (it.tag ?: "")) + visible(it.childFragmentManager.fragments) }
        val fragments = (activity as? FragmentActivity)?.let { visible(it.supportFragmentManager.fragments) }.orEmpty()
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.javaClass?.simpleName
        return (listOf(activity.javaClass.simpleName) + fragments + listOfNotNull(dialog)).joinToString("-")
    }

    private fun shoot(key: String) {
        screen = key
        val root = activities.last().get().window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // The dialog is drawn centred over the activity: a 720x1280 px root and a 600x400 dialog
        // translate by (60, 440).
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let {
            canvas.translate((root.width - it.width) / 2f, (root.height - it.height) / 2f)
            it.draw(canvas)
        }
        // Two-digit numbering keeps the files in the order they were shot.
        val file = File(out, "%02d-%s.png".format(++shots, key))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen $key -> $file")
    }

    private fun tap(name: String): Boolean {
        val activity = activities.last().get()
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        @Suppress("DEPRECATION") // the key press reaches the window in front as this call
        if (name == "back") return true.also { dialog?.onBackPressed() ?: activity.onBackPressed() }
        val root = dialog?.window?.decorView ?: activity.window.decorView
        // getIdentifier gives 0 when no id resource has that name.
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        // "@360x640" gives groups ["@360x640", "360", "640"], so x is 360 and y is 640; digits too
        // long for an Int become 0.
        val at = Regex("@(\\d+)x(\\d+)").matchEntire(name)?.groupValues?.map { it.toIntOrNull() ?: 0 }
        // A point is tried first, then an id name, then an exact text match.
        var view = when {
            at != null -> findAt(root, at[1], at[2])
            id != 0 -> find(root) { it.id == id }
            else -> find(root) { (it as? TextView)?.text?.toString() == name }
        }
        // Climbs to the nearest clickable ancestor, so a tapped label clicks its row; it returns
        // false if there is none.
        while (view != null && !view.isClickable) view = view.parent as? View
        return view?.performClick() ?: false
    }

    /** The innermost shown view under the screen point (x, y) in pixels. */
    private fun findAt(view: View, x: Int, y: Int): View? {
        val rect = Rect()
        if (!view.isShown || !view.getGlobalVisibleRect(rect) || !rect.contains(x, y)) return null
        val group = view as? ViewGroup ?: return view
        // Children are tried last to first, as later children draw on top; if none holds the
        // point, the group itself is the hit.
        return (group.childCount - 1 downTo 0).firstNotNullOfOrNull { findAt(group.getChildAt(it), x, y) } ?: view
    }

    /**
     * Depth-first over shown views, returning the first match in child order; a hidden view's
     * whole subtree is skipped.
     */
    private fun find(view: View, match: (View) -> Boolean): View? = when {
        !view.isShown -> null
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    companion object {
        private lateinit var server: HttpServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Also points the app's API URL property at the server's port.
            server = startWallpaperServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop(0)
    }
}
