/*
 * Room type converter that keeps a list of LearningPathsCardSteps as JSON array text in one column
 * and turns it back into the typed list. Each call builds a plain Moshi.
 */
package com.renmefen.data.local.cache

import androidx.room.TypeConverter
import com.renmefen.domain.models.learningpaths.LearningPathsCardSteps
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class LearningPathsCardStepsEntityTypeConverter {
    @TypeConverter
    @Throws(IOException::class)
    fun toCustomValue(databaseValue: String?): List<LearningPathsCardSteps>? {
        val moshi = Moshi.Builder().build()
        // Building a List type with LearningPathsCardSteps as its element is what makes Moshi
        // create step objects for each array item.
        val type = Types.newParameterizedType(List::class.java, LearningPathsCardSteps::class.java)
        val adapter = moshi.adapter<List<LearningPathsCardSteps>>(type)

        // A null column gives null; "[]" gives an empty list.
        return databaseValue?.let { adapter.fromJson(it) }
    }

    @TypeConverter
    fun toDatabaseValue(steps: List<LearningPathsCardSteps>?): String? {
        val moshi = Moshi.Builder().build()
        val type = Types.newParameterizedType(List::class.java, LearningPathsCardSteps::class.java)
        val adapter = moshi.adapter<List<LearningPathsCardSteps>>(type)

        return steps?.let { adapter.toJson(it) }
    }
}
