package com.renmefen.downloads.ui.models

import kotlin.Pair

/**
 * Versión simplificada de [Course] usada en la UI.
 */
data class CourseUI(
    val id: Int,
    val courseId: Int,
    val badge: String,
    val title: String,
    val materialIds: List<Pair<Int, String>>,
    val subtitlesUris: List<String>,
    val classAmount: Int,
    var isCheckAvailable: Boolean = false,
    var isSelected: Boolean = false,
    val isPendingToMigrate: Boolean = false
)
