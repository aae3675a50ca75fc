/*
 * One tracking attribute for a course and material; only value can be reassigned.
 */
package com.renmefen.domain.models.tracking

data class Attributes(
    val courseId: Int,
    val materialId: Int,
    val key: String,
    var value: AttributeValue,
)
