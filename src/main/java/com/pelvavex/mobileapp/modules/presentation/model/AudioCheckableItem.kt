/*
 * Defines a checkable item that adds a group index and a track index to the inherited id and text,
 * and implements Parcelable by hand. The writeToParcel function and CREATOR must agree on field
 * order and types, or the items will be restored with the wrong values.
 */
package com.pelvavex.mobileapp.modules.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class AudioCheckableItem(
        override val id: String,
        override val text: String,
        val groupIndex: Int,
        val trackIndex: Int
) : CheckableItem(id, text) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(text)
            writeInt(groupIndex)
            writeInt(trackIndex)
        }
    }

    companion object CREATOR : Parcelable.Creator<AudioCheckableItem> {
        /**
         * Reads the fields in exactly the written order: id, text, groupIndex, trackIndex. The !!
         * makes a null string fail immediately.
         */
        override fun createFromParcel(parcel: Parcel): AudioCheckableItem {
            with(parcel) {
                return AudioCheckableItem(
                        readString()!!,
                        readString()!!,
                        readInt(),
                        readInt()
                )
            }
        }

        override fun newArray(size: Int): Array<AudioCheckableItem?> {
            return arrayOfNulls(size)
        }
    }

}
