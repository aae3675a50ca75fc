/*
 * Holds a course's id, title, color and badge; compared by identity, not fields.
 */
package com.renmefen.domain.model.donwload

class DownloadedCourse(val courseId: Int, val title: String, val color: Int, val badge: String)
