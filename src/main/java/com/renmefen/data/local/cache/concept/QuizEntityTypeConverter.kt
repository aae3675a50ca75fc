/*
 * Room converter between a nullable QuizEntity and its JSON string, used for the concept's quiz
 * column.
 */
package com.renmefen.data.local.cache.concept

import androidx.room.TypeConverter
import com.renmefen.data.local.cache.quiz.QuizEntity
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class QuizEntityTypeConverter {
    private val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()

    @TypeConverter
    fun fromQuizEntity(quiz: QuizEntity?): String? {
        val adapter = moshi.adapter(QuizEntity::class.java)
        // A null quiz is stored as SQL NULL, not as the JSON text null.
        return quiz?.let { adapter.toJson(it) }
    }

    @TypeConverter
    fun fromString(value: String?): QuizEntity? {
        val adapter = moshi.adapter(QuizEntity::class.java)
        // A NULL column yields a null quiz without calling the adapter.
        return value?.let { adapter.fromJson(it) }
    }
}
