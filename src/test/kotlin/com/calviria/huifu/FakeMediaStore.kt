/*
 * Serves a media store to tests under the "media" authority. add writes real bytes under the app's
 * files dir and records a Row, and query turns the rows into a MatrixCursor. insert and openFile
 * hand out new files for the app to write into. The rows and inserted lists are the state tests
 * read back after the app acts, so a test calls install before anything queries, then add, then
 * drives the app.
 */
package com.calviria.huifu

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The phone's media store for tests: rows for real files that a test writes, served under the
 * authority "media" with the columns PictureSelector asks for; inserts get a file of their own.
 */
class FakeMediaStore : ContentProvider() {
    class Row(val id: Long, val file: File, val mime: String, val album: String, val bucketId: Long, val addedSeconds: Long)

    /**
     * Row ids are rows.size + 1 at add time, so they start at 1 and follow the order of add calls;
     * tests build content URIs from them.
     */
    val rows = ArrayList<Row>()
    /**
     * Each inserted URI, paired with the file openFile will use for it, in insert order.
     */
    val inserted = ArrayList<Pair<Uri, File>>()
    private val dir: File by lazy { File(RuntimeEnvironment.getApplication().filesDir, "media").apply { mkdirs() } }

    /**
     * The generated bytes depend on position and on the name's length, so two files of equal size
     * whose names differ in length differ in content.
     */
    fun add(name: String, size: Int, mime: String, album: String, bucketId: Long, daysAgo: Int) =
        add(name, ByteArray(size) { (it * 31 + name.length).toByte() }, mime, album, bucketId, daysAgo)

    fun add(name: String, bytes: ByteArray, mime: String, album: String, bucketId: Long, daysAgo: Int): File {
        val file = File(File(dir, album).apply { mkdirs() }, name)
        file.writeBytes(bytes)
        // addedSeconds is now in epoch seconds minus whole days; for example, daysAgo 2 puts it
        // 172800 s back.
        rows.add(Row(rows.size + 1L, file, mime, album, bucketId, System.currentTimeMillis() / 1000 - daysAgo * 86400L))
        return file
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val columns = projection ?: arrayOf("_id", "_data", "mime_type", "_size")
        val id = if (uri.pathSegments.size == 4) ContentUris.parseId(uri) else null
        val cursor = MatrixCursor(columns)
        rows.filter { id == null || it.id == id }.forEach { row ->
            cursor.addRow(columns.map { column ->
                when (column) {
                    "_id" -> row.id
                    "_data" -> row.file.path
                    "mime_type" -> row.mime
                    "_size" -> row.file.length()
                    "bucket_display_name" -> row.album
                    "_display_name" -> row.file.name
                    "bucket_id" -> row.bucketId
                    "date_added", "date_modified" -> row.addedSeconds
                    "width", "height" -> 100
                    "duration" -> if (row.mime.startsWith("video")) 3000 else 0
                    else -> 0
                }
            })
        }
        return cursor
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val file = File(dir, "inserted-${inserted.size}")
        // Inserted ids start at 1000 and the file name uses the same counter, so the first insert
        // goes to media/inserted-0 and the second to media/inserted-1.
        val item = ContentUris.withAppendedId(uri, 1000L + inserted.size)
        inserted.add(item to file)
        return item
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        // Inserted URIs are matched first; otherwise the URI's id must belong to a row, and first
        // throws NoSuchElementException if none does.
        val file = inserted.firstOrNull { it.first == uri }?.second
            ?: rows.first { it.id == ContentUris.parseId(uri) }.file
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
    }

    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        fun install(): FakeMediaStore = Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")

        /** Runs the main looper, and lets background work finish, until [done] or 20 s have passed. */
        fun waitUntil(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 20_000
            while (!done()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                // idleFor advances the looper's clock by 50 ms and runs the tasks then due, while
                // the short real sleep gives background threads time to post their results.
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
                Thread.sleep(5)
            }
        }
    }
}
