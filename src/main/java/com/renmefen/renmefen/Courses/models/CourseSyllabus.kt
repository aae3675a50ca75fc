/*
 * Lets a syllabus entry pass between Android components as a Parcelable. The parcel constructor
 * must read fields in the same order that writeToParcel writes them: id, title, badge, category,
 * userCanAccess, userCanTakeExam. Any field added or reordered in one place must change in the
 * other, or later values shift. CREATOR rebuilds instances through the parcel constructor.
 */
package com.renmefen.renmefen.Courses.models

import android.os.Parcel
import android.os.Parcelable

data class CourseSyllabus(
    val id: Int?,
    val title: String?,
    val badge: String?,
    val category: Int?,
    val userCanAccess: Boolean?,
    val userCanTakeExam: Boolean?
) : Parcelable {
    // Each nullable non-string value is preceded by a presence flag (1 = present, 0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    /**
     * Booleans are written as ints. For example, userCanAccess = false writes 1 then 0, while null
     * writes only 0, so the reader takes one or two ints per field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        // Strings get no presence flag, because writeString and readString carry null themselves.
        parcel.writeString(title)
        parcel.writeString(badge)
        if (category != null) {
            parcel.writeInt(1)
            parcel.writeInt(category)
        } else {
            parcel.writeInt(0)
        }

        if (userCanAccess != null) {
            parcel.writeInt(1)
            if (userCanAccess) {
                parcel.writeInt(1)
            } else {
                parcel.writeInt(0)
            }
        } else {
            parcel.writeInt(0)
        }

        if (userCanTakeExam != null) {
            parcel.writeInt(1)
            if (userCanTakeExam) {
                parcel.writeInt(1)
            } else {
                parcel.writeInt(0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up CREATOR by name when unparcelling. newArray returns an array of the
     * requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<CourseSyllabus> {
        override fun createFromParcel(parcel: Parcel): CourseSyllabus {
            return CourseSyllabus(parcel)
        }

        override fun newArray(size: Int): Array<CourseSyllabus?> {
            return arrayOfNulls(size)
        }
    }

}
