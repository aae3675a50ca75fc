/*
 * Converts a recommended-courses network response into domain objects. The slider and general
 * lists each pass through the list mapper, which hands every non-null element to the single-item
 * mapper along with its NewRecommendedCourseType. The two results are joined with slider entries
 * first, nulls are dropped, and the list is paired with mapped metadata.
 */
package com.renmefen.data.remote.model.response.newrecommendedcourse

import com.renmefen.domain.model.newrecommendedcourses.MetadataSearch
import com.renmefen.domain.model.newrecommendedcourses.NewRecommendedCourseType
import com.renmefen.domain.model.newrecommendedcourses.NewRecommendedCoursesInfo
import com.renmefen.domain.model.newrecommendedcourses.NewRecommendedCourse as NewRecommendedCourseDomain

/**
 * A null list gives an empty list, while a null element stays null in place, so the output keeps
 * the input's size.
 */
fun newRecommendedCourseMapper(
    newRecommendedCoursesList: List<NewRecommendedCourse?>?,
    type: NewRecommendedCourseType,
): List<NewRecommendedCourseDomain?> =
    newRecommendedCoursesList?.map { newRecommendedCourse ->
        newRecommendedCourse?.let {
            newRecommendedCourseMapper(
                newRecommendedCourseResponse = it,
                type = type,
            )
        }
    } ?: emptyList()

/**
 * Copies each field unchanged; type comes from the caller, not from the response.
 */
fun newRecommendedCourseMapper(
    newRecommendedCourseResponse: NewRecommendedCourse,
    type: NewRecommendedCourseType,
): NewRecommendedCourseDomain =
    NewRecommendedCourseDomain(
        id = newRecommendedCourseResponse.id,
        type = type,
        recommendationAlgorithm = newRecommendedCourseResponse.recommendationAlgorithm,
        title = newRecommendedCourseResponse.title,
        description = newRecommendedCourseResponse.description,
        courseImgUrl = newRecommendedCourseResponse.courseImgUrl,
        schoolName = newRecommendedCourseResponse.schoolName,
        schoolColor = newRecommendedCourseResponse.schoolColor,
        firstClassThumbnail = newRecommendedCourseResponse.firstClassThumbnail,
    )

fun Metadata.metadataMapper() =
    MetadataSearch(
        cacheUsed = this.cacheUsed,
        limit = this.limit,
        page = this.page,
        responses = this.responses,
    )


fun NewRecommendedCoursesResponse.toRecommendedCourseDomain(): NewRecommendedCoursesInfo {
    val slider = newRecommendedCourseMapper(
        data?.slider,
        NewRecommendedCourseType.SLIDER
    )
    val general = newRecommendedCourseMapper(
        data?.general,
        NewRecommendedCourseType.GENERAL
    )
    // Slider items come before general ones; for example, 2 slider and 3 general entries with one
    // null among them give 4 courses.
    val joinedList = slider + general
    // Missing metadata falls back to a MetadataSearch built with no arguments.
    return NewRecommendedCoursesInfo(
        data = joinedList.filterNotNull(),
        metadata = data?.metadata?.metadataMapper() ?: MetadataSearch()
    )
}
