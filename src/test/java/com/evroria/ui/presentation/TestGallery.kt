package com.evroria.ui.presentation

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import com.bumptech.glide.Glide
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import javax.imageio.ImageIO
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The device's gallery for tests: a MediaStore images provider ("media" authority) holding the
 * PNG files a test adds, answering the images query (_ID, DATA, newest first) and reading each
 * image's content URI, as the system's media provider does.
 */
class TestGallery : ContentProvider() {
    private val images = ArrayList<File>()

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor? {
        if (uri != MediaStore.Images.Media.EXTERNAL_CONTENT_URI) return null
        val cursor = MatrixCursor(arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA))
        for (i in images.indices.reversed()) cursor.addRow(arrayOf<Any>((i + 1).toLong(), images[i].path))
        return cursor
    }

    override fun getType(uri: Uri) = "image/png"
    /** A picture the app saves: a new file the gallery lists, written through the new row's URI. */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        if (uri != MediaStore.Images.Media.EXTERNAL_CONTENT_URI) return null
        val file = File.createTempFile("saved", ".jpg", RuntimeEnvironment.getApplication().cacheDir)
        images.add(file)
        val row = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, images.size.toLong())
        val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
        resolver.registerOutputStreamSupplier(row) { FileOutputStream(file) }
        resolver.registerInputStreamSupplier(row) { FileInputStream(file) }
        return row
    }

    /** The pictures' files, oldest first. */
    fun files(): List<File> = images.toList()
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    /**
     * Adds a photo: a grey-blue background, with one skin-toned face-sized oval when [face]; with
     * [other], someone else's face instead: a round one of a ruddier tone.
     */
    fun add(face: Boolean, shade: Int = 0, other: Boolean = false): Uri {
        val image = BufferedImage(240, 320, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color(70, 90, 120 + shade)
        g.fillRect(0, 0, 240, 320)
        if (face && other) {
            g.color = Color(220, 70, 25)
            g.fillOval(60, 90, 120, 120)
        } else if (face) {
            g.color = Color(224, 172, 140)
            g.fillOval(70, 80, 100, 130)
        }
        g.dispose()
        val file = File.createTempFile("photo", ".png", RuntimeEnvironment.getApplication().cacheDir)
        ImageIO.write(image, "png", file)
        images.add(file)
        val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, images.size.toLong())
        // Streams are served as read; Robolectric's file descriptors can't be closed on this JDK.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(uri) { FileInputStream(file) }
        return uri
    }

    companion object {
        /** A new gallery for this test's app; Glide, a process-wide singleton, starts over on it. */
        fun install(): TestGallery {
            Glide.tearDown()
            return Robolectric.setupContentProvider(TestGallery::class.java, MediaStore.AUTHORITY)
        }
    }
}
