/*
 * Non-null id, count and starred flag with no defaults, so all three are required.
 */
package com.renmefen.data.remote.models.material

data class ValueHeartDto(
    val id: Long,
    val count:Int,
    val starred:Boolean
)
