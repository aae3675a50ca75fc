/*
 * Holds a syllabus row's position, ids and view for its options menu.
 */
package com.renmefen.syllabus

import android.view.View

data class SyllabusOptionsMenu(
    val position: Int,
    val materialId: Int? = null,
    val conceptId: Int,
    val view: View,
    var anchorMenu: Int = 0,
    var popMenu: Int = 0
)
