/*
 * Carries a learning path's id, display strings and three flags through an Android Parcel.
 * writeToParcel writes id, the three strings, then the three flags, and CREATOR reads them back in
 * exactly that order, so the two lists must be changed together. Flags travel as ints, true as 1
 * and false as 0.
 */
package com.renmefen.domain.model.learningpaths

import android.os.Parcel
import android.os.Parcelable

data class IntentLearningPath(
  val id: Int,
  val badge: String = "",
  val color: String = "",
  val title: String = "",
  val isPublic: Boolean = false,
  val isAssigned: Boolean = false,
  val isAccountless: Boolean = false
) : Parcelable {

  /**
   * Nothing here writes file descriptors, so no content flags are reported.
   */
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(id)
    out.writeString(badge)
    out.writeString(color)
    out.writeString(title)
    out.writeBooleanAsInt(isPublic)
    out.writeBooleanAsInt(isAssigned)
    out.writeBooleanAsInt(isAccountless)
  }

  private fun Parcel.writeBooleanAsInt(b: Boolean) {
    this.writeInt(if (b) 1 else 0)
  }

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<IntentLearningPath> {
      override fun createFromParcel(parcel: Parcel) = with(parcel) {
        IntentLearningPath(
          readInt(),
          readString()!!,
          readString()!!,
          readString()!!,
          readNextBoolean(),
          readNextBoolean(),
          readNextBoolean()
        )
      }

      override fun newArray(size: Int) = arrayOfNulls<IntentLearningPath>(size)

      // Any nonzero int reads as true, matching the 1 that writeBooleanAsInt writes.
      private fun Parcel.readNextBoolean() = this.readInt() != 0
    }
  }

}
