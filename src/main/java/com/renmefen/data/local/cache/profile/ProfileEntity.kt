/*
 * Room profile row with conversions to and from ProfileModel.
 */
package com.renmefen.data.local.cache.profile

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.renmefen.domain.models.profile.ProfileModel

@Entity(tableName = "profile")
data class ProfileEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "url") val url: String
) {
    companion object {
        /**
         * Stores the text form of isWorkingBoolean in url, leaving id for Room.
         */
        fun fromProfile(profileModel: ProfileModel): ProfileEntity = ProfileEntity(
            url = profileModel.isWorkingBoolean.toString()
        )
    }

    /**
     * Returns a model constructed with true, ignoring what url holds.
     */
    fun toProfile(): ProfileModel = ProfileModel(true)
}
