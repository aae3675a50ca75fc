/*
 * Models one search result entry decoded with kotlinx.serialization, as a flat set of optional
 * fields plus nested student, class and blog objects that are null when the payload omits them.
 */
package com.renmefen.data.remote.model.response.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchMetaDataResponse(
    @SerialName("badge") val badge: String? = String(),
    @SerialName("thumbnail") val thumbnail: String? = String(),
    @SerialName("cover_image") val coverImage: String? = String(),
    @SerialName("teacher_name") val teacherName: String? = String(),
    @SerialName("id") val id: Long? = 0L,
    @SerialName("course_id") val courseId: Long? = 0L,
    @SerialName("title") val title: String? = String(),
    @SerialName("course_title") val courseTitle: String? = String(),
    @SerialName("name") val name: String? = String(),
    @SerialName("url") val url: String? = String(),
    @SerialName("slug") val slug: String? = String(),
    @SerialName("total_courses") val totalCourses: Long? = 0L,
    @SerialName("content") val content: String? = String(),
    @SerialName("created_at") val createdAt: String? = String(),
    @SerialName("publish_date") val publishDate: String? = String(),
    @SerialName("is_added") val isAdded: Boolean? = false,
    @SerialName("object_type") val commentType: String? = String(),
    @SerialName("stars_count") val startsCount: Long? = 0L,
    @SerialName("organizationId") val organizationId: Long? = 0L,
    @SerialName("author_id") val authorId: Long? = 0L,
    @SerialName("student") val student: SearchStudentMetaDataResponse? = null,
    @SerialName("class") val classData: SearchClassMetaDataResponse? = null,
    @SerialName("blog") val blogData: SearchBlogMetaDataResponse? = null,
)
