/*
 * Models whether a next syllabus material exists, carrying it only when present.
 */
package com.renmefen.domain.model.player

import com.renmefen.domain.model.course.Syllabus

sealed class NextMaterial {
    data class Exist(val nextMaterial: Syllabus.Material) : NextMaterial()
    object NotExist : NextMaterial()
}
