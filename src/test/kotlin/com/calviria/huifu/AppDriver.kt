/*
 * Test helpers that run the app under Robolectric. Tests start the main activity, tap tabs and
 * list items, follow the activities that taps start, and read what the screens show. Most steps
 * end with idle, since clicks and list updates only post work to the main looper.
 */
package com.calviria.huifu

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.ContainerActivity
import com.calviria.huifu.databinding.ActivityMainBinding
import com.calviria.huifu.module.dialog.AlertDialog
import com.calviria.huifu.module.main.MainActivity
import com.calviria.huifu.module.recover.RecoverFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.ByteBuffer

/** Drives the app as a user does: taps on what the screens show. */
object AppDriver {
    /**
     * Runs everything queued on the main looper now.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Robolectric's native graphics fill a JNI class cache on first use, with the JNIEnv of the
     * thread that came last; two threads that come at once (Glide decodes on several) abort the
     * JVM. One use on the main thread, before any image loads, fills it.
     */
    fun fillNativeGraphicsCache() = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4))

    /**
     * setup takes the activity through create, start and resume until it is visible.
     */
    fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    fun openTab(main: MainActivity, index: Int) {
        (main.o() as ActivityMainBinding).tabhost.tabWidget.getChildTabViewAt(index).performClick()
        // The click only posts the tab switch, and idle runs it.
        idle()
    }

    /** The list's item views, laid out. */
    fun items(list: RecyclerView): List<View> {
        // A list's new items are compared on a background thread, then shown on the main one.
        repeat(3) {
            // Each of the three rounds is a 20 ms sleep and then an idle, so results posted late
            // in one round show in the next.
            Thread.sleep(20)
            idle()
        }
        // The width is fixed, and the height limit of 20,000 pixels gives every item a view
        // holder. findViewHolderForAdapterPosition returns null for items that are not laid out,
        // and the !! would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    fun tapItem(list: RecyclerView, index: Int) {
        items(list)[index].performClick()
        idle()
    }

    /** Opens the activity that [from] started last, as Android would. */
    fun <T : Activity> followStart(from: Activity, cls: Class<T>): T = followStartIntent(shadowOf(from).nextStartedActivity, cls)

    fun <T : Activity> followStartIntent(intent: android.content.Intent, cls: Class<T>): T {
        // Fails with the started component's name if the intent is for another activity; otherwise
        // it builds that activity from the same intent and extras.
        check(intent.component!!.className == cls.name) { "started ${intent.component}" }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Fragments hosted by the container sit in the content view.
     */
    fun hostedFragment(host: FragmentActivity): Fragment = host.supportFragmentManager.findFragmentById(android.R.id.content)!!

    fun openHosted(from: Activity): Fragment = hostedFragment(followStart(from, ContainerActivity::class.java))

    /** The dialog the fragment shows, or null. */
    fun alert(fragment: Fragment): AlertDialog? {
        idle()
        // The idle first lets a pending show commit; dismissed dialogs are no longer added and are
        // skipped.
        return fragment.childFragmentManager.fragments.filterIsInstance<AlertDialog>().lastOrNull { it.isAdded }
    }

    /** The view under [root] that shows [text]. */
    fun viewWithText(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        // Depth first, children in order, so the first match in layout order wins.
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewWithText(root.getChildAt(it), text) }
        else -> null
    }

    /** The texts that [view] shows, in order. */
    fun texts(view: View): List<String> = when {
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Throws if the view is null or lacks the id.
     */
    fun text(view: View?, id: Int) = view!!.findViewById<TextView>(id).text.toString()

    /** From the app's start: Home, tap the kind at [kind], wait for the scan and its dialog. */
    fun openRecover(kind: Int): RecoverFragment {
        val main = startMain()
        openTab(main, 1)
        // kind indexes HomeFragment.ITEMS.
        tapItem(main.findViewById(R.id.rv_type), kind)
        val fragment = openHosted(main) as RecoverFragment
        // Returns only once the scan reports 100 percent and a dialog is showing.
        FakeMediaStore.waitUntil { fragment.viewModel.scanProgress.value.percent >= 100 && alert(fragment) != null }
        return fragment
    }

    /** The file names the recover list shows, in order. */
    fun shown(fragment: RecoverFragment): List<String> =
        items(fragment.binding.rvList).map { ((it as ViewGroup).getChildAt(1) as TextView).text.split(" ")[0] }

    /** Taps the option [text] of the list popup that tapping [anchor] opens. */
    fun choose(anchor: View, text: String) {
        anchor.performClick()
        // The options live in the latest popup window, whose content must be a RecyclerView of
        // TextViews.
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as RecyclerView
        // Throws if no option shows that text.
        items(list).first { (it as TextView).text == text }.performClick()
        idle()
    }
}
