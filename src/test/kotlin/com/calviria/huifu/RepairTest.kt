/*
 * Runs the one-tap repair flow from the app's start: permission, PictureSelector, the size check,
 * sending the photo to MainApi, and showing the result with a width slider. service swaps MainApi
 * in Koin for a recording object, so each test sees exactly the Base64 strings the app sent. pick
 * chains the steps up to the picker's confirm. The last test calls imageEncodeCoroutine on the
 * view model directly and compares its output with java.util.Base64.
 */
package com.calviria.huifu

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calviria.huifu.AppDriver.idle
import com.calviria.huifu.module.main.MainActivity
import com.calviria.huifu.module.repair.RepairFragment
import com.calviria.huifu.module.repair.RepairPhotoFragment
import com.calviria.huifu.module.repair.RepairPhotoViewModel
import com.calviria.huifu.module.repair.imageEncodeCoroutine
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import x4.LocalRepairService
import x4.MainApi
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RepairTest {
    /**
     * Installed per test instance, so every test starts with an empty store.
     */
    private val store = FakeMediaStore.install()
    private val app = RuntimeEnvironment.getApplication()
    /** What the repair service was sent. */
    private val sent = ArrayList<List<String>>()

    init {
        AppDriver.fillNativeGraphicsCache()
    }

    /** The repair service stand-in, watched; [answer] replaces its answer when given. */
    private fun service(answer: (suspend (List<String>) -> List<String>?)? = null) = loadKoinModules(module(override = true) {
        // Loading with override = true replaces whatever MainApi is bound, so each test's call
        // takes effect.
        single<MainApi> {
            object : MainApi {
                override suspend fun repair(photos: List<String>): List<String>? {
                    sent.add(photos)
                    // A null from answer, or no answer at all, falls back to LocalRepairService;
                    // an empty list is not null and is returned as it is.
                    return answer?.invoke(photos) ?: LocalRepairService().repair(photos)
                }
            }
        }
    })

    private fun jpeg(width: Int, height: Int, quality: Int = 95): ByteArray {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // Pixel colours vary with position, so the JPEG's byte length changes with its dimensions.
        for (x in 0 until width) for (y in 0 until height) bitmap.setPixel(x, y, Color.rgb(x * 7 % 256, y * 13 % 256, x * y % 256))
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }.toByteArray()
    }

    /** What the app sends: the photo as JPEG at quality 60. */
    private fun jpeg60(bitmap: Bitmap) =
        ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 60, it) }.toByteArray()

    private fun tapStart(main: MainActivity) {
        // The picker ignores a second open within 600 ms of the last (remembered across tests, in
        // a static field); a user's tap comes later than that.
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        // One second of looper time runs the startup work of the tab before the button is looked
        // up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val repair = main.supportFragmentManager.fragments.filterIsInstance<RepairFragment>().single()
        AppDriver.viewWithText(repair.requireView(), "一键修复")!!.performClick()
        idle()
    }

    /** From the app's start: the storage permission granted, start, pick the one photo in the picker. */
    private fun pick(photo: ByteArray): MainActivity {
        // The photo is the only media row and is added before the picker queries the store.
        store.add("photo.jpg", photo, "image/jpeg", "Camera", 1, 1)
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
        )
        val main = AppDriver.startMain()
        tapStart(main)
        val picker = AppDriver.followStart(main, PictureSelectorSupporterActivity::class.java)
        val list = picker.findViewById<RecyclerView>(com.luck.picture.lib.R.id.recycler)
        // The picker fills its list on a background thread; waiting for more than one item makes
        // sure position 1 exists before it is tapped.
        FakeMediaStore.waitUntil { (list.adapter?.itemCount ?: 0) > 1 }
        AppDriver.items(list)[1].findViewById<View>(com.luck.picture.lib.R.id.btnCheck).performClick()
        idle()
        picker.findViewById<View>(com.luck.picture.lib.R.id.ps_complete_select).performClick()
        idle()
        return main
    }

    @Test
    fun theRepairTabShowsTheTwoGuides() {
        val main = AppDriver.startMain()
        val repair = main.supportFragmentManager.fragments.filterIsInstance<RepairFragment>().single()
        val adapter = repair.binding.topBanner.adapter as com.youth.banner.adapter.BannerAdapter<*, *>
        assertEquals(listOf(R.drawable.guide_repair_one, R.drawable.guide_repair_two), (0 until adapter.realCount).map { adapter.getData(it) })
    }

    @Test
    fun aRefusedPermissionIsSaid() {
        val main = AppDriver.startMain()
        tapStart(main)
        val request = shadowOf(main).lastRequestedPermission
        assertTrue(Manifest.permission.READ_EXTERNAL_STORAGE in request.requestedPermissions)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { -1 })
        idle()
        assertEquals("未获得权限,无法使用一键修复功能", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPhotoOf100KbOrMoreIsRefused() {
        // Exactly 102400 bytes is refused, so 100 KB itself already counts as too large, and no
        // next activity starts.
        val main = pick(ByteArray(100 * 1024) { it.toByte() })
        assertEquals("需要修复的图片大小不能超过100kb", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }

    @Test
    fun aSmallPhotoIsSentRepairedShownAndRevealed() {
        service()
        val photo = jpeg(60, 40)
        val main = pick(photo)
        val fragment = AppDriver.openHosted(main) as RepairPhotoFragment
        // The loading dialog is the latest dialog and stays shown while the request is in flight.
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading in ShadowDialog.getShownDialogs())
        assertNotNull(AppDriver.viewWithText(loading.window!!.decorView, "修复中"))
        FakeMediaStore.waitUntil { sent.isNotEmpty() && !loading.isShowing }

        // The app decodes the picked file and re-encodes it at quality 60, so the expected payload
        // is built the same way, not from the original bytes.
        val expected = jpeg60(android.graphics.BitmapFactory.decodeByteArray(photo, 0, photo.size))
        assertEquals(listOf(Base64.getEncoder().encodeToString(expected)), sent.single())
        val shown = (fragment.binding.ivChangePhoto.drawable as BitmapDrawable).bitmap
        // The shown bitmap keeps the 60 by 40 size of the original.
        assertEquals(60 to 40, shown.width to shown.height)

        // The full width is the display width less s6.b.a(32, app); the frame reaches it only once
        // layout settles, hence the wait.
        val full = app.resources.displayMetrics.widthPixels - s6.b.a(32, app)
        FakeMediaStore.waitUntil { fragment.binding.frameContent.layoutParams.width == full }
        val seek = fragment.binding.qualitySeek
        seek.progress = 30
        shadowOf(seek).onSeekBarChangeListener.onStopTrackingTouch(seek)
        idle()
        // Progress 30 sets the width to full * 30 / 100 with integer division; for example, a full
        // width of 1048 gives 314.
        assertEquals(full * 30 / 100, fragment.binding.frameContent.layoutParams.width)
    }

    @Test
    fun anEmptyAnswerSaysSoAndCloses() {
        service { emptyList() }
        val fragment = AppDriver.openHosted(pick(jpeg(20, 20)))
        FakeMediaStore.waitUntil { fragment.requireActivity().isFinishing }
        // An empty but non-null answer ends in the failure toast and finishes the activity.
        assertEquals("修复失败，请重新尝试~", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aServiceErrorSaysItsMessageAndCloses() {
        service { throw IllegalStateException("服务不可用") }
        val fragment = AppDriver.openHosted(pick(jpeg(20, 20)))
        FakeMediaStore.waitUntil { fragment.requireActivity().isFinishing }
        // The toast puts the exception's message first, followed by a fixed suffix.
        assertEquals("服务不可用，图片过大", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theEncoderWritesStandardBase64ForEachLengthModuloThree() {
        val api = object : MainApi {
            // This MainApi returns its input, so encoded is the app's own Base64 string.
            override suspend fun repair(photos: List<String>) = photos
        }
        val residues = HashSet<Int>()
        var size = 8
        // Base64 pads differently for byte lengths of 0, 1 and 2 modulo 3. The size therefore
        // grows from 8 pixels until the JPEG lengths have covered all three remainders.
        while (residues.size < 3) {
            val file = store.add("p$size.jpg", jpeg(size, size), "image/jpeg", "Camera", 1, 1)
            // The content URI has four path segments, so the store reads the new row's id and
            // openFile serves that row's file.
            val bundle = Bundle().apply { putString("PHOTO_PATH", "content://media/external/images/media/${store.rows.last().id}") }
            val encoded = runBlocking { RepairPhotoViewModel(app, bundle, api).imageEncodeCoroutine() }!!.single()
            val jpeg = jpeg60(android.graphics.BitmapFactory.decodeFile(file.path))
            assertEquals(Base64.getEncoder().encodeToString(jpeg), encoded)
            residues.add(jpeg.size % 3)
            size++
        }
    }
}
