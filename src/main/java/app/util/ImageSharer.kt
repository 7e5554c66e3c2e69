/*
 * Turns views and image drawables into PNG bitmaps and saves them either to the cache for sharing
 * or to app-private files. shareImage links the steps: it reads the ImageView's drawable as a
 * bitmap, gets a content URI from saveBitmapToShareUri, and only then runs the caller's callback
 * and opens a share chooser.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ImageSharer {
    fun captureView(view: View): Bitmap {
        // The view must already have a non-zero width and height, because Bitmap.createBitmap
        // rejects zero dimensions.
        val b = Bitmap.createBitmap(
            view.width, view.height, Bitmap.Config.ARGB_8888
        )
        val c = Canvas(b)
        // draw returns Unit, so the elvis branch runs only when there is no background, and the
        // canvas is then filled white instead of staying transparent.
        view.background?.draw(c) ?: run { c.drawColor(Color.WHITE) }
        view.draw(c)
        return b
    }

    fun saveBitmapToShareUri(context: Context, bitmap: Bitmap): Uri? {
        var shareImageUri: Uri?
        val dir = File(context.cacheDir, "images")
        try {
            dir.mkdirs()
            // The file name is fixed, so each call overwrites the previous shared image.
            val f = File(dir, "shared_image.png")
            val fos = FileOutputStream(f)
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)
            fos.flush()
            fos.close()
            // getUriForFile throws if no FileProvider with this authority covers the cache images
            // path; the catch below then shows the message and returns null.
            shareImageUri = FileProvider.getUriForFile(
                context, "com.pelnelia.aesthetic.wallpaper.fileprovider", f
            )
        } catch (e: Exception) {
            Toast.makeText(context, "" + e.message, Toast.LENGTH_LONG).show()
            shareImageUri = null
        }
        return shareImageUri
    }

    fun saveBitmapToInternalStorage(context: Context, bitmap: Bitmap, fileName: String): String {
        val directory: File = context.filesDir
        val file = File(directory, fileName)

        if (file.exists()) {
            // Deleting first means the write below starts from a fresh file, and use closes the
            // stream even when compress throws.
            file.delete()
        }

        try {
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return file.absolutePath
    }


    @Suppress("DEPRECATION")
    fun shareImage(imageView: ImageView, onStartIntent: () -> Unit) {
        val bitmap = imageView.drawable.toBitmap()
        val bitmapFinalImageUri = saveBitmapToShareUri(imageView.context, bitmap)
        bitmapFinalImageUri?.let {
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.putExtra(Intent.EXTRA_STREAM, it)
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Sharing Image")
            sendIntent.type = "image/png"
            // The callback runs only when a URI was obtained, just before the chooser opens.
            onStartIntent.invoke()
            ContextCompat.startActivity(imageView.context, Intent.createChooser(sendIntent, "Share Via"), null)
        }
    }
}
