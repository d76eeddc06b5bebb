/*
 * Boots the app through Robolectric from the manifest's launch intent rather than a named
 * activity, then walks every tab of the main TabHost. For each tab it lets queued main-looper work
 * run and draws the decor view into a bitmap, which it writes as target/tab-N.png. It then prints
 * the visible, non-blank texts in depth-first order. Nothing is asserted; the output is for a
 * person to read.
 */
package com.calviria.huifu

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TabHost
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app the way Android does (the Application, then the launcher activity of the
 * manifest), shows each main tab, writes a picture of the screen for each under target/ and prints
 * the texts it shows. Run by the README's start command, not by the test suite.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        AppDriver.fillNativeGraphicsCache()
        val app = RuntimeEnvironment.getApplication()
        // The launcher component comes from the manifest, so the run follows whatever activity is
        // declared there; the !! fails at once if the package has no launch intent.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, launch).setup().get()
        val tabHost = activity.window.decorView.findViewById<TabHost>(R.id.tabhost)
        for (i in 0 until tabHost.tabWidget.tabCount) {
            tabHost.currentTab = i
            // Images load on background threads, then show on the main one.
            repeat(20) {
                Thread.sleep(25)
                shadowOf(Looper.getMainLooper()).idle()
            }
            val root = activity.window.decorView
            // The bitmap takes the decor view's laid-out size, which setup() has already given it;
            // a zero width or height would make createBitmap throw.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/tab-$i.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("tab $i (${file.path}): " + texts(root).joinToString(" | "))
        }
    }

    /**
     * A view that is not VISIBLE hides its whole subtree, so hidden ViewGroups are not descended
     * into; a TextView yields at most one entry, and other leaf views yield none.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
