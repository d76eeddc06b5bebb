package com.calviria.huifu

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.ContainerActivity
import com.calviria.huifu.databinding.ActivityMainBinding
import com.calviria.huifu.module.main.MainActivity
import com.calviria.huifu.module.recover.RecoverFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecoverTest {
    @Test
    fun explore() {
        val store = FakeMediaStore.install()
        store.add("p1.jpg", 50 * 1024, "image/jpeg", "Camera", 1, 2)
        store.add("v1.mp4", 80 * 1024, "video/mp4", "Camera", 1, 5)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabHost = (main.o() as ActivityMainBinding).tabhost
        tabHost.currentTab = 1
        shadowOf(Looper.getMainLooper()).idle()
        val rv = main.findViewById<RecyclerView>(R.id.rv_type)
        rv.measure(1080, 1920); rv.layout(0, 0, 1080, 1920)
        rv.getChildAt(0).performClick()
        val intent = shadowOf(main).nextStartedActivity
        val recover = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        val fragment = recover.supportFragmentManager.fragments.first() as RecoverFragment
        FakeMediaStore.waitUntil { fragment.viewModel.scanProgress.value.percent >= 100 }
        println("items=" + fragment.viewModel.items.value.map { it.pathEx + " " + it.media.dateAddedTime + " " + it.media.path })
        println("display=" + fragment.viewModel.displayItems.value.map { it.pathEx })
        shadowOf(Looper.getMainLooper()).idle()
        println("dialogs=" + fragment.childFragmentManager.fragments)
    }
}
