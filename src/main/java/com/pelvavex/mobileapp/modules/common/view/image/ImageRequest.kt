/*
 * Describes an image to load: a source, optional placeholder and error images given either as a
 * resource id or as a Drawable, and a set of processing options. The nested Builder gathers these
 * through chained calls that each return the same builder, and build() turns them into an
 * immutable request. The companion shortcuts cover a URL or drawable source with nothing else set.
 */
package com.pelvavex.mobileapp.modules.common.view.image

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

class ImageRequest private constructor(
    val sourceId: ImageSourceId,
    @DrawableRes val placeholderResId: Int?,
    val placeholderDrawable: Drawable?,
    @DrawableRes val errorResId: Int?,
    val errorDrawable: Drawable?,
    val options: Set<Option>
) {

    /**
     * Both flags are derived from the options set rather than stored separately.
     */
    val isBlurEnabled: Boolean
        get() = options.contains(Option.Blur)

    val isResizeEnabled: Boolean
        get() = options.contains(Option.Resize)

    class Builder {

        private var sourceId: ImageSourceId? = null
        private var placeholderResId: Int? = null
        private var placeholderDrawable: Drawable? = null
        private var errorResId: Int? = null
        private var errorDrawable: Drawable? = null
        // A set, so calling blur() or resize() more than once records the option only once.
        private val options = mutableSetOf<Option>()

        fun source(sourceId: ImageSourceId): Builder {
            this.sourceId = sourceId
            return this
        }

        // The Drawable and resource-id overloads fill separate fields, so calling both leaves both
        // set on the built request.
        fun placeholder(drawable: Drawable): Builder {
            placeholderDrawable = drawable
            return this
        }

        fun placeholder(@DrawableRes resId: Int): Builder {
            placeholderResId = resId
            return this
        }

        fun error(drawable: Drawable): Builder {
            errorDrawable = drawable
            return this
        }

        fun error(@DrawableRes resId: Int): Builder {
            errorResId = resId
            return this
        }

        fun blur(): Builder {
            options.add(Option.Blur)
            return this
        }

        fun resize(): Builder {
            options.add(Option.Resize)
            return this
        }

        fun build(): ImageRequest {
            // source() must be called before build(); otherwise building fails with
            // IllegalStateException.
            val sourceId = sourceId ?: throw IllegalStateException("Invalid SourceId: $sourceId")
            // options.toSet() copies the set, so later builder calls do not change requests
            // already built.
            return ImageRequest(
                sourceId = sourceId,
                placeholderResId = placeholderResId,
                placeholderDrawable = placeholderDrawable,
                errorResId = errorResId,
                errorDrawable = errorDrawable,
                options = options.toSet()
            )
        }
    }

    companion object {

        fun fromUrl(url: String): ImageRequest =
            Builder().source(ImageSourceId.Url(url)).build()

        fun fromDrawable(@DrawableRes id: Int): ImageRequest =
            Builder().source(ImageSourceId.DrawableId(id)).build()
    }

    sealed class Option {
        object Blur : Option()
        object Resize : Option()
    }
}
