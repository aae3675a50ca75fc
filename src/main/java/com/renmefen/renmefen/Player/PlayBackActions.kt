/*
 * Playback commands sent inside picture-in-picture broadcasts, parcelled as their constant name.
 */
package com.renmefen.renmefen.Player

import android.os.Parcel
import android.os.Parcelable

enum class PlayBackActions : Parcelable {
    PLAY, PAUSE, NEXT, PREVIOUS;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
    }

    companion object CREATOR : Parcelable.Creator<PlayBackActions> {
        override fun createFromParcel(parcel: Parcel): PlayBackActions {
            // Reads back the written name; a null or unknown string throws instead of returning a
            // value.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PlayBackActions?> {
            return arrayOfNulls(size)
        }
    }
}
