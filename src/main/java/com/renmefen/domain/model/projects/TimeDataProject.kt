/*
 * Pairs a time amount with its type; defaults are zero and empty.
 */
package com.renmefen.domain.model.projects

data class TimeDataProject(
    val time: Int = 0,
    val timeType: String = ""
)
