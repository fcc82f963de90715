/*
 * Glide bitmap transformation that blurs each image with RenderScript's intrinsic blur at a fixed
 * radius. transform copies the input to a mutable ARGB_8888 bitmap, blurs it from an input
 * allocation into an output allocation, copies the result back, and destroys every RenderScript
 * object it created before returning.
 */
package com.pelvavex.mobileapp.modules.common.view.image

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class BlurTransformation(context: Context, private val blurRadius: Float) : BitmapTransformation() {

    /**
     * One RenderScript context per transform call, created from the application context and
     * destroyed when the call finishes.
     */
    private val appContext: Context = context.applicationContext

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // The copy is mutable and ARGB_8888, which matches the U8_4 element the blur script works
        // on; outWidth and outHeight are not used.
        val bitmap = toTransform.copy(Bitmap.Config.ARGB_8888, true)
        val rs: RenderScript = RenderScript.create(appContext)

        val input = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_FULL, Allocation.USAGE_SHARED)
        val output = Allocation.createTyped(rs, input.type)

        val script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        script.setInput(input)
        script.setRadius(blurRadius)
        script.forEach(output)

        // The blurred pixels are written into the copy, which is what gets returned, so
        // toTransform itself is left unchanged.
        output.copyTo(bitmap)
        input.destroy()
        output.destroy()
        script.destroy()
        rs.destroy()

        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("blur transformation".toByteArray())
    }
}
