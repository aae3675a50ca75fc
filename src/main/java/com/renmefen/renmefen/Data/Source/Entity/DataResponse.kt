package com.renmefen.renmefen.Data.Source.Entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * alojamos la respuesta en un objeto
 */
@Entity(tableName = "cache")
data class DataResponse @JvmOverloads constructor(
    @PrimaryKey var id: Int = 0,
    var data: String? = null
)
