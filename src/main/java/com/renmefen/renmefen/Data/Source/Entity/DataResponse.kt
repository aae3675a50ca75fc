package com.renmefen.renmefen.Data.Source.Entity

/**
 * alojamos la respuesta en un objeto
 */
data class DataResponse @JvmOverloads constructor(
    var id: Int = 0,
    var data: String? = null
)
