/*
 * Shares an ImageView's bitmap and checks both results: a PNG saved under the cache directory, and
 * a chooser wrapping an ACTION_SEND whose stream is a FileProvider content URI. The lambda passed
 * to shareImage only records in started that it ran.
 */
package app.util

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImageSharerTest {

    @Test
    fun shareImageSavesThePictureAndSendsItThroughTheFileProvider() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val imageView = ImageView(activity)
        // A solid 12×8 bitmap, so the decoded file's size shows the picture itself was written.
        imageView.setImageBitmap(Bitmap.createBitmap(12, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) })
        var started = false

        ImageSharer.shareImage(imageView) { started = true }

        assertTrue(started)
        val saved = File(activity.cacheDir, "images/shared_image.png")
        val decoded = BitmapFactory.decodeFile(saved.path)
        assertEquals(12, decoded.width)
        assertEquals(8, decoded.height)

        // Robolectric keeps the intent the activity started; the chooser carries the actual SEND
        // intent in EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The URI path uses the provider's shared_images name while the file sits in
        // cacheDir/images, so the provider's path mapping is what links the two.
        assertEquals("content", uri.scheme)
        assertEquals("com.pelnelia.aesthetic.wallpaper.fileprovider", uri.authority)
        assertEquals("/shared_images/shared_image.png", uri.path)
    }
}
