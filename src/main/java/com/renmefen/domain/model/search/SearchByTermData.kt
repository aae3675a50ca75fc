/*
 * Describes one search result as a single flat record in which every field is non-null, so each
 * result carries all of them: ids and counts as Long, the rest as String. Only isAdded can change
 * after construction.
 */
package com.renmefen.domain.model.search

data class SearchByTermData(

    val objectType        : String,

    val badge             : String,

    val thumbnail         : String,

    val coverImage        : String,

    val teacherName       : String,

    val id                : Long,

    val courseId          : Long,


    val title             : String,

    val courseTitle       : String,

    val name              : String,

    val url               : String,

    val slug              : String,

    val totalCourses      : Long,

    val content           : String,

    val createdAt         : String,

    var isAdded           : Boolean,

    val commentType       : String,


    val startsCount       : Long,

    val organizationId    : Long,

    val authorId          : Long,

    val studentId         : Long,

    val studentName       : String,

    val studentBadge      : String,

    val studentAvatar     : String,

    val materialId        : Long,

    val materialTitle     : String,


    )
