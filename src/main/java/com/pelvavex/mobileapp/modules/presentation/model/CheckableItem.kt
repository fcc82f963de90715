/*
 * A Parcelable pair of id and text, open so that subclasses can override both.
 */
package com.pelvavex.mobileapp.modules.presentation.model

import android.os.Parcel
import android.os.Parcelable

open class CheckableItem(
    open val id: String,
    open val text: String
) : Parcelable {

    /**
     * id is written before text, and reading must use that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(text)
    }

    override fun describeContents(): Int = 0
}
