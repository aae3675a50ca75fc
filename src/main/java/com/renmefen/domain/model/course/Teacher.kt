/*
 * Holds a teacher's display data as five required strings.
 */
package com.renmefen.domain.model.course

data class Teacher(
    val company: String,
    val image: String,
    val name: String,
    val position: String,
    val twitter: String
)
