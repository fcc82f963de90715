/*
 * Holds one slider entry whose type drives the is…Type checks. Its imageUrl turns the stored image
 * path into a full address using a configured base URL.
 */
package com.pelvavex.mobileapp.modules.presentation.model

import com.pelvavex.mobileapp.modules.data.model.BaseEvent
import com.pelvavex.mobileapp.modules.data.model.SliderType
import com.pelvavex.mobileapp.modules.presentation.utils.ConfigDefault
import java.io.Serializable

data class SliderModel(
    val id: String,
    val order: Int,
    var identifier: String?,
    var image: String?,
    var title: String?,
    var desc: String?,
    var relatedMedia: BaseEvent?,
    var type: SliderType
) : Serializable {


    /**
     * Builds a CORNER entry from an identifier alone, with empty id and title, order 1 and no
     * image, so imageUrl is null.
     */
    constructor(identifier: String) : this(
        id = "",
        order = 1,
        identifier = identifier,
        image = null,
        title = "",
        desc = null,
        relatedMedia = null,
        type = SliderType.CORNER
    )

    fun isEventType(): Boolean = type == SliderType.EVENT

    fun isChannelType(): Boolean = type == SliderType.CHANNEL

    fun isCornerType(): Boolean = type == SliderType.CORNER

    val imageUrl: String? get() {
        val baseImgUrl = ConfigDefault.baseImgUrl
        if (image == null || image == "")
            return null
        // A relative path such as "a.png" becomes baseImgUrl + "a.png". Anything starting with
        // "http" is returned unchanged.
        return if (!image!!.startsWith("http"))
            baseImgUrl + image
        else
            image
    }
}
