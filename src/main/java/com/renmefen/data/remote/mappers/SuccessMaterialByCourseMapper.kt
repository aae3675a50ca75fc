/*
 * Builds a course's material listing from a successful enveloped response: a download flag plus
 * one video entry per material, or null if mapping throws.
 */
package com.renmefen.data.remote.mappers

import android.util.Log
import com.renmefen.data.remote.models.material.MaterialCourseDto
import com.renmefen.data.remote.models.response.ResponseObjectDto
import com.renmefen.domain.models.material.MaterialCourse
import com.skydoves.sandwich.ApiResponse

object SuccessMaterialByCourseMapper :
    (ApiResponse.Success<ResponseObjectDto<MaterialCourseDto>>) -> MaterialCourse? {
    override fun invoke(apiSuccessResponse: ApiResponse.Success<ResponseObjectDto<MaterialCourseDto>>): MaterialCourse? {
        return try {
            // The cast throws when the envelope's data is null, and the catch turns that into
            // null; a missing flag becomes false and a missing list becomes an empty one.
            return (apiSuccessResponse.data.data as MaterialCourseDto).let { data ->
                MaterialCourse(
                    canDownload = data.canDownload ?: false,
                    videos = data.materials?.map {
                        it.mapToVideosMaterial()
                    } ?: emptyList()
                )
            }
        } catch (e: Exception) {
            Log.e("MyApp", "An exception occurred while mapping SuccessCertificateMapper", e)
            null
        }
    }
}
