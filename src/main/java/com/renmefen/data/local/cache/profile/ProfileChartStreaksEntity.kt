/*
 * Holds progress chart entries together with an average and a streak count.
 */
package com.renmefen.data.local.cache.profile

data class ProfileChartStreaksEntity(
    val progressData: List<ProgressEntryEntity>,
    val progressAverage: Int,
    val streak: Int
)
