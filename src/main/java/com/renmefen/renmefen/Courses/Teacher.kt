/*
 * Holds a course teacher's name, image, company and position, and lets Android pass it between
 * components through a Parcel.
 */
package com.renmefen.renmefen.Courses

import android.os.Parcel
import android.os.Parcelable

data class Teacher (
    var name: String,
    var image:String,
    var company:String,
    var position:String
):Parcelable {
    /**
     * Reads the four strings in the same order writeToParcel writes them, and a null string makes
     * !! throw a NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(company)
        parcel.writeString(position)

    }
    override fun describeContents(): Int {
        return 0
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Teacher> {
            override fun createFromParcel(parcel: Parcel): Teacher {
                return Teacher(parcel)
            }

            override fun newArray(size: Int): Array<Teacher?> {
                return arrayOfNulls(size)
            }
        }
    }
}
