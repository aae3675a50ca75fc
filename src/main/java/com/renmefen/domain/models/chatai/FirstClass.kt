/*
 * Holds a class URL and a thumbnail string; CourseData nests one.
 */
package com.renmefen.domain.models.chatai

data class FirstClass(
    val classUrl: String,
    val materialThumbnail: String
)
