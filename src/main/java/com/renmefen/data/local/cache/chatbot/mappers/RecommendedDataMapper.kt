/*
 * Converts a loaded recommendation graph into domain RecommendedData by mapping its materials with
 * MaterialMapper and its courses with CourseMapper.
 */
package com.renmefen.data.local.cache.chatbot.mappers

import android.util.Log
import com.renmefen.data.local.cache.chatbot.RecommendedDataWithCoursesAndMaterials
import com.renmefen.domain.models.chatbot.RecommendedData

object RecommendedDataMapper :
    (RecommendedDataWithCoursesAndMaterials?) -> RecommendedData? {
    override fun invoke(entity: RecommendedDataWithCoursesAndMaterials?): RecommendedData? {
        return try {
            // A null entity still yields a RecommendedData, with both lists null, rather than a
            // null result.
            val materials = entity?.materials?.map { MaterialMapper(it) }
            val courses = entity?.courses?.map { CourseMapper(it) }

            return RecommendedData(
                materials = materials,
                courses = courses
            )
        } catch (e: Exception) {
            // An exception from either element mapper is logged and makes the whole result null.
            Log.e("MyApp", "An exception occurred while mapping RecommendedDataMapper", e)
            null
        }
    }
}
