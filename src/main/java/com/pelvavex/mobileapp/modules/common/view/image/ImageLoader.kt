/*
 * Contract for loading images into an ImageView or Crossfader, delivering a Bitmap or Drawable
 * through callbacks, filling the disk cache with a blocking call, and cancelling outstanding
 * callback loads; onFailure may receive null.
 */
package com.pelvavex.mobileapp.modules.common.view.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import java.util.concurrent.ExecutionException

interface ImageLoader {

    fun load(imageRequest: ImageRequest, imageView: ImageView)

    fun load(imageRequest: ImageRequest, crossfader: Crossfader)

    fun load(imageRequest: ImageRequest, onSuccess: (bitmap: Bitmap) -> Unit, onFailure: (placeholderDrawable: Drawable?) -> Unit)

    fun loadAsDrawable(imageRequest: ImageRequest, onSuccess: (bitmap: Drawable) -> Unit, onFailure: (placeholderDrawable: Drawable?) -> Unit)

    @Throws(InterruptedException::class, ExecutionException::class)
    fun loadCaching(imageRequest: ImageRequest)

    fun clearPendingRequests()
}
