/*
 * Names an image's origin as a file path, URL or drawable resource id; equal values compare equal.
 */
package com.pelvavex.mobileapp.modules.common.view.image

import androidx.annotation.DrawableRes

sealed class ImageSourceId {
    data class File(val path: String) : ImageSourceId()
    data class Url(val url: String) : ImageSourceId()
    data class DrawableId(@DrawableRes val drawableId: Int) : ImageSourceId()
}
