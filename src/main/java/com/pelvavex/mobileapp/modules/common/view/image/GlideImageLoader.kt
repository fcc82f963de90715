/*
 * Implements ImageLoader on Glide by turning an ImageRequest into a Glide request for an
 * ImageView, a Crossfader, callbacks, or a disk-only download. Every path resolves the source
 * (URL, drawable resource or file) and applies the request's placeholder and error settings
 * through withConfigFrom. Relative URLs get the base URL from BaseUrlProvider as a prefix, or
 * become the placeholder drawable while no base URL is set. Callback loads keep their CustomTarget
 * in targets so that clearPendingRequests can cancel them, and each target removes itself once it
 * succeeds, fails or is cleared.
 */
package com.pelvavex.mobileapp.modules.common.view.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.util.concurrent.ExecutionException
import javax.inject.Inject

class GlideImageLoader @Inject constructor(
    private val context: Context,
    private val baseUrlProvider: BaseUrlProvider,
) : ImageLoader {

    companion object {
        const val DEFAULT_BLUR_RADIUS = 15f
    }

    /**
     * Callback targets that have started and not yet succeeded, failed or been cleared.
     */
    private val targets: MutableSet<CustomTarget<*>> = mutableSetOf()

    override fun load(imageRequest: ImageRequest, imageView: ImageView) {
        Glide.with(imageView.context).clear(imageView)
        Glide.with(imageView)
            .apply {
                buildRequestBuilder(this, imageRequest, imageView).into(imageView)
            }
    }

    override fun load(imageRequest: ImageRequest, crossfader: Crossfader) {
        // Cancels any request tied to the Crossfader before starting a new one.
        Glide.with(crossfader.context).clear(crossfader)
        Glide.with(crossfader)
            .apply {
                // preload fetches without binding to a view; CrossfadeListener puts the result on
                // the hidden child and shows it, and the Crossfader is passed only for the resize
                // size check.
                buildRequestBuilder(this, imageRequest, crossfader)
                    .addListener(CrossfadeListener(crossfader))
                    .preload()
            }
    }

    override fun load(imageRequest: ImageRequest, onSuccess: (Bitmap) -> Unit, onFailure: (Drawable?) -> Unit) {
        // Uses the loader's context rather than a view, so the request is not bound to a view's
        // lifecycle and stays tracked in targets until it ends.
        val builder = Glide.with(context)
            .asBitmap()
            .loadImageRequest(imageRequest)
            .withConfigFrom(imageRequest)
        val target = GlideTarget(onSuccess, onFailure)
        targets += target
        builder.into(target)
    }

    override fun loadAsDrawable(imageRequest: ImageRequest, onSuccess: (Drawable) -> Unit, onFailure: (Drawable?) -> Unit) {
        val builder = Glide.with(context)
            .asDrawable()
            .loadImageRequest(imageRequest)
            .withConfigFrom(imageRequest)
        val target = GlideTarget(onSuccess, onFailure)
        targets += target
        builder.into(target)
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    override fun loadCaching(imageRequest: ImageRequest) {
        // Blocks the calling thread until the source is stored in Glide's disk cache as raw data;
        // get surfaces interruption or a failed load as the declared exceptions.
        Glide.with(context)
            .downloadOnly()
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .loadImageRequest(imageRequest)
            .withConfigFrom(imageRequest)
            .submit()
            .get()
    }

    /**
     * Cancels the tracked targets' requests in flight, so their callbacks no longer run, and
     * forgets the targets.
     */
    override fun clearPendingRequests() {
        val requestManager = Glide.with(context)
        // Iterates over a copy because clearing a target calls its onLoadCleared, which removes it
        // from targets during the loop.
        targets.toList().forEach { requestManager.clear(it) }
        targets.clear()
    }

    /**
     * Builds the view request: picks the source by sourceId, applies the placeholder and error
     * settings and a crossfade transition, then adds blur and a size override only when the
     * request enables them.
     */
    private fun buildRequestBuilder(requestManager: RequestManager, imageRequest: ImageRequest, imageView: View) =
        when (val imageSource = imageRequest.sourceId) {
            is ImageSourceId.Url -> loadImageFromUrl(requestManager, imageRequest)
            is ImageSourceId.DrawableId -> requestManager.load(imageSource.drawableId)
            is ImageSourceId.File -> requestManager.load(File(imageSource.path))
        }.withConfigFrom(imageRequest)
            .transition(DrawableTransitionOptions.withCrossFade())
            .also { builder ->
                if (imageRequest.isBlurEnabled) {
                    builder.transform(
                        BlurTransformation(context, DEFAULT_BLUR_RADIUS),
                    )
                }

                // A view measured at 300 by 200 gets override(300, 200); before layout both sizes
                // are 0, so the override is skipped and Glide sizes the image itself.
                if (imageRequest.isResizeEnabled && imageView.measuredHeight > 0 && imageView.measuredWidth > 0) {
                    builder.apply(
                        RequestOptions()
                            .override(imageView.measuredWidth, imageView.measuredHeight),
                    )
                }
            }

    /**
     * Resolves the source for the callback and caching paths: a blank URL loads the error
     * resource, or the error drawable if there is none; an absolute URL loads as given; any other
     * string is prefixed with the base URL, or replaced by the placeholder drawable while there is
     * no base URL.
     */
    private fun <T> RequestBuilder<T>.loadImageRequest(imageRequest: ImageRequest): RequestBuilder<T> =
        when (val imageSource = imageRequest.sourceId) {
            is ImageSourceId.Url -> {
                val url = imageSource.url
                if (url.isBlank()) {
                    load(imageRequest.errorResId ?: imageRequest.errorDrawable)
                } else {
                    if (url.hasSchema()) {
                        load(url)
                    } else {
                        // With a base of "B/" and a url of "x.jpg", the loaded string is
                        // "B/x.jpg"; no separator is added between the two.
                        when (baseUrlProvider.getBaseUrl()) {
                            is BaseUrlProvider.BaseUrl.TVUpBaseUrl -> load(url.getActualUrl())
                            is BaseUrlProvider.BaseUrl.Placeholder -> load(imageRequest.placeholderDrawable)
                        }
                    }
                }
            }

            is ImageSourceId.DrawableId -> load(imageSource.drawableId)

            is ImageSourceId.File -> load(File(imageSource.path))
        }

    /**
     * Applies whichever placeholder and error values are non-null; when both the resource id and
     * the drawable are set, the drawable is applied second.
     */
    private fun <T> RequestBuilder<T>.withConfigFrom(imageRequest: ImageRequest): RequestBuilder<T> =
        this.also { requestBuilder ->
            imageRequest.placeholderResId?.also { requestBuilder.placeholder(it) }
            imageRequest.placeholderDrawable?.also { requestBuilder.placeholder(it) }
            imageRequest.errorResId?.also { requestBuilder.error(it) }
            imageRequest.errorDrawable?.also { requestBuilder.error(it) }
        }

    /**
     * Follows the same URL rules as loadImageRequest but starts from a RequestManager, giving a
     * Drawable request; the cast holds because buildRequestBuilder calls this only for Url
     * sources.
     */
    private fun loadImageFromUrl(requestManager: RequestManager, imageRequest: ImageRequest): RequestBuilder<Drawable> {
        val url = (imageRequest.sourceId as ImageSourceId.Url).url
        return if (url.isBlank()) {
            requestManager.load(imageRequest.errorResId ?: imageRequest.errorDrawable)
        } else {
            if (url.hasSchema()) {
                requestManager.load(url)
            } else {
                when (baseUrlProvider.getBaseUrl()) {
                    is BaseUrlProvider.BaseUrl.TVUpBaseUrl -> requestManager.load(url.getActualUrl())
                    is BaseUrlProvider.BaseUrl.Placeholder -> requestManager.load(imageRequest.placeholderDrawable)
                }
            }
        }
    }

    private fun String.hasSchema(): Boolean = startsWith("http://") || startsWith("https://")

    /**
     * Called only inside the TVUpBaseUrl branch, so the cast matches the value that branch just
     * checked.
     */
    private fun String.getActualUrl(): String = (baseUrlProvider.getBaseUrl() as BaseUrlProvider.BaseUrl.TVUpBaseUrl).url + this

    /**
     * Adapts a CustomTarget to the two callbacks and removes itself from targets on success,
     * failure or clear, so each finished request leaves the set.
     */
    private inner class GlideTarget<T : Any>(
        private val onSuccess: (T) -> Unit,
        private val onFailure: (Drawable?) -> Unit,
    ) : CustomTarget<T>() {
        override fun onLoadCleared(placeholder: Drawable?) {
            targets -= this
        }

        override fun onResourceReady(resource: T, transition: Transition<in T>?) {
            onSuccess(resource)
            targets -= this
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            onFailure(errorDrawable)
            targets -= this
        }
    }

    /**
     * On success it shows the loaded drawable on the hidden child; on failure it shows a
     * transparent drawable, fading the old image out. Returning false keeps Glide's normal target
     * handling.
     */
    inner class CrossfadeListener(private val crossfader: Crossfader) : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean,
        ): Boolean {
            crossfader.nextView.apply {
                this as ImageView
                setImageDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            crossfader.showNext()
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean,
        ): Boolean {
            crossfader.nextView.apply {
                this as ImageView
                setImageDrawable(resource)
            }
            crossfader.showNext()
            return false
        }
    }
}
