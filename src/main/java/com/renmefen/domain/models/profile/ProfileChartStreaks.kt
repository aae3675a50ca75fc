/*
 * Carries progress entries along with a stored average and a streak count as plain Ints.
 */
package com.renmefen.domain.models.profile

data class ProfileChartStreaks(
    val progressData: List<ProgressEntry>,
    val progressAverage: Int,
    val streak: Int
)
