/*
 * Runs small Android-facing helpers under Robolectric against real library objects. Glide's GIF
 * decoders get a GIF built in memory with ImageIO, and the Lottie font loader gets a font that
 * already carries a typeface. The Topics fetcher is checked for turning a suspend manager call
 * into a future, and the pooling-container helpers for firing listeners across a three-level view
 * tree. Each test builds its own inputs, so the tests share only the application context.
 */
package app

import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import androidx.privacysandbox.ads.adservices.topics.Topic
import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import androidx.test.core.app.ApplicationProvider
import app.fonts.FontAssetLoader
import app.gif.GifFrameDecoder
import app.gif.GifOptions
import app.gif.GifStreamDecoder
import app.topics.TopicsFetcher
import app.view.disposeAll
import app.view.disposeChildren
import app.view.poolingContainerListener
import com.airbnb.lottie.model.Font
import com.bumptech.glide.gifdecoder.StandardGifDecoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser
import com.bumptech.glide.load.resource.gif.GifBitmapProvider
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import javax.imageio.ImageIO
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AndroidLibraryPiecesTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    /**
     * Paints every pixel of a 4×3 image and encodes it as GIF on the JVM, which gives real GIF
     * bytes with one frame and no asset file; the width, height and frame-count checks below
     * depend on these dimensions.
     */
    private fun redGif(): ByteArray {
        val image = BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 4) for (y in 0 until 3) image.setRGB(x, y, 0xFF0000)
        return ByteArrayOutputStream().also { ImageIO.write(image, "gif", it) }.toByteArray()
    }

    @Test
    fun gifDecodersDecodeAGif() {
        val gif = redGif()
        val decoder = StandardGifDecoder(GifBitmapProvider(BitmapPoolAdapter()))
        // read parses the header and frame table, and advance moves from before the first frame to
        // frame 0; without it there is no current frame for the frame decoder to render.
        decoder.read(gif)
        decoder.advance()
        val frameDecoder = GifFrameDecoder(BitmapPoolAdapter())
        assertTrue(frameDecoder.handles(decoder, Options()))
        val frame = frameDecoder.decode(decoder, 4, 3, Options())!!.get() as Bitmap
        assertEquals(4, frame.width)
        assertEquals(1, decoder.frameCount)
        assertEquals(3, frame.height)

        // Captures the bytes the stream decoder hands on, so the test can prove the whole GIF is
        // forwarded unchanged as a ByteBuffer.
        var handed: ByteArray? = null
        val byteBufferDecoder = object : ResourceDecoder<ByteBuffer, String> {
            override fun handles(source: ByteBuffer, options: Options) = true
            override fun decode(source: ByteBuffer, width: Int, height: Int, options: Options): Resource<String> {
                handed = ByteArray(source.remaining()).also { source.get(it) }
                return SimpleResource("decoded")
            }
        }
        // The stream decoder takes its handles answer from the header parser's image type and
        // delegates decode to the wrapped ByteBuffer decoder, whose result it returns.
        val streamDecoder = GifStreamDecoder(listOf(DefaultImageHeaderParser()), byteBufferDecoder, LruArrayPool())
        assertTrue(streamDecoder.handles(ByteArrayInputStream(gif), Options()))
        assertEquals("decoded", streamDecoder.decode(ByteArrayInputStream(gif), 4, 3, Options())?.get())
        assertArrayEquals(gif, handed)

        val png = ByteArrayOutputStream().also {
            ImageIO.write(BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB), "png", it)
        }.toByteArray()
        // A PNG header is refused, and so is a real GIF once the options set DISABLE_ANIMATION.
        assertFalse(streamDecoder.handles(ByteArrayInputStream(png), Options()))
        val noAnimation = Options().set(GifOptions.DISABLE_ANIMATION, true)
        assertFalse(streamDecoder.handles(ByteArrayInputStream(gif), noAnimation))
    }

    @Test
    fun fontAssetLoaderLoadsAndStyles() {
        val view = TextView(context)
        val loader = FontAssetLoader(view, null)
        val given = Typeface.create(Typeface.SERIF, Typeface.NORMAL)
        // The font already has a typeface, so the loader styles that one; the font's style string
        // Bold turns into Typeface.BOLD.
        val font = Font("Serif", "Serif Bold", "Bold", 0f).apply { typeface = given }
        val styled = loader.getTypeface(font)
        assertEquals(Typeface.BOLD, styled.style)
        // A second request for the same font returns the identical object, so styled typefaces are
        // kept per font.
        assertSame(styled, loader.getTypeface(font))
        // Style matching is case-sensitive: lowercase bold leaves the typeface as given, while
        // Bold Italic yields BOLD_ITALIC.
        assertSame(given, loader.applyStyle(given, "bold"))
        assertEquals(Typeface.BOLD_ITALIC, loader.applyStyle(given, "Bold Italic").style)
    }

    @Test
    fun topicsFetcherResolvesThroughTheManager() {
        val response = GetTopicsResponse(listOf(Topic(1L, 2L, 3)))
        // The manager answers at once, so the test covers only the fetcher's bridge from the
        // suspend call to a future.
        val manager = object : TopicsManager() {
            override suspend fun getTopics(request: GetTopicsRequest) = response
        }
        val future = TopicsFetcher.PlatformTopicsFetcher(manager).fetchTopics(GetTopicsRequest())
        // Robolectric's main looper runs posted work only when idled, so it is idled before get
        // reads the result.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(response, future.get())
        // no AdServices on this device: no fetcher
        assertNull(TopicsFetcher.from(context))
    }

    @Test
    fun poolingContainerDisposesListeners() {
        val parent = FrameLayout(context)
        val child = FrameLayout(context)
        val grandChild = TextView(context)
        child.addView(grandChild)
        parent.addView(child)
        val released = mutableListOf<String>()
        // Each listener records its view's name when it fires; the following assert shows the same
        // holder comes back on every read, so listeners added earlier are not lost.
        fun listen(view: android.view.View, name: String) = view.poolingContainerListener
            .addListener(PoolingContainerListener { released += name })
        listen(parent, "parent"); listen(child, "child"); listen(grandChild, "grandChild")
        assertSame(parent.poolingContainerListener, parent.poolingContainerListener)

        // After disposeAll only the child's listener has run; after disposeChildren all three
        // have, in no fixed order, which is why the second check compares sets.
        parent.disposeAll()
        assertEquals(listOf("child"), released)
        released.clear()
        parent.disposeChildren()
        assertEquals(setOf("parent", "child", "grandChild"), released.toSet())
    }
}
