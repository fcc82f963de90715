/*
 * Loads a show's image into an ImageView with Glide and falls back to a placeholder resource. A
 * null pictures field skips loading and shows the placeholder. Without an imageLoader it loads
 * photoUrl directly. With one, it tries photoUrl, then channelGenericCard, retries
 * channelGenericCard on a load error, and cross-fades the result in. The imageLoader only chooses
 * the branch and is never called.
 */
package com.pelvavex.mobileapp.utils

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.pelvavex.mobileapp.modules.common.view.image.ImageLoader
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel

fun ImageView.bindImage(item: ShowModel,placeholer: Int,imageLoader: ImageLoader?) {

    if (item.pictures != null) {
        if (imageLoader == null) {
            // Clearing cancels any pending request on this view, such as one from a recycled row,
            // so an older image cannot land late.
            Glide.with(context).clear(this@bindImage)
            Glide.with(context).load(item.photoUrl)
                .apply(RequestOptions().placeholder(placeholer))
                .into(this@bindImage)
        } else {
            Glide.with(context).clear(this@bindImage)

            // A null photoUrl picks the channel card. If both are null, the placeholder is shown.
            val url = item.photoUrl ?: item.channelGenericCard

            url?.let{

                Glide.with(context).clear(this@bindImage)

                Glide
                    .with(context)
                    .load(it)
                    .apply(RequestOptions().placeholder(placeholer))
                    .error(
                        Glide.with(context)
                            .load(item.channelGenericCard)
                            .placeholder(placeholer)
                    )
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(this@bindImage)

            } ?: run {
               bindPlaceholder(placeholer)
            }
        }
    } else {
        bindPlaceholder(placeholer)
    }
}

private fun ImageView.bindPlaceholder(placeholer: Int) {
    setImageResource(placeholer)
}
