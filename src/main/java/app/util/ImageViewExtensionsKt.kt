/*
 * Kotlin extensions that load images into an ImageView with Glide and switch a view between
 * visible and gone; each loader returns without starting a request when its main input is null.
 */
@file:JvmName("ImageViewExtensionsKt")

package app.util

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import jp.wasabeef.glide.transformations.BlurTransformation

fun ImageView.loadDrawable(drawable: Drawable?) {
    if (drawable == null) return
    Glide.with(context).load(drawable).into(this)
}

fun ImageView.loadResource(integer: Int?) {
    if (integer != null) {
        // DiskCacheStrategy.ALL lets Glide keep both the source data and the transformed result in
        // its disk cache.
        Glide.with(context).load(integer).diskCacheStrategy(DiskCacheStrategy.ALL).into(this)
    }
}

// Shows loadingView until the full image has loaded or failed; a blurred thumbnail is shown meanwhile.
fun ImageView.loadWithLoadingView(url: String?, thumbnailUrl: String?, loadingView: View) {
    // Returning here leaves loadingView's visibility as it was.
    if (url == null) return
    loadingView.visibility = View.VISIBLE
    // A null thumbnailUrl makes only this thumbnail request fail, while the main request still
    // runs.
    val thumbnailRequest = Glide.with(context).load(thumbnailUrl).transform(BlurTransformation(16, 3))
    Glide.with(context).load(url).thumbnail(thumbnailRequest).listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            loadingView.visibility = View.GONE
            // Returning false lets Glide still put the error drawable or the resource into this
            // ImageView, so the listener's only effect is hiding loadingView.
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            loadingView.visibility = View.GONE
            return false
        }

    }).into(this)
}

fun View.setVisibleOrGone(visible: Boolean?) {
    // Null counts as false, so only an explicit true makes the view visible.
    visibility = if (visible != true) {
        View.GONE
    } else {
        View.VISIBLE
    }
}
