/*
 * Maps a domain Concept to a ConceptEntity, passing the concept id into the quiz and material
 * mappings so each child entity gets it.
 */
package com.renmefen.data.local.cache.concept

import com.renmefen.data.local.cache.material.MaterialEntity
import com.renmefen.data.local.cache.material.toEntity
import com.renmefen.data.local.cache.quiz.QuizEntity
import com.renmefen.data.local.cache.quiz.toEntity
import com.renmefen.domain.models.concept.Concept
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

fun Concept.toEntity(): ConceptEntity {
    // Moshi is built on every call, and KotlinJsonAdapterFactory is added last so it only handles
    // types that no other adapter covers.
    val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
    val quizEntityAdapter = moshi.adapter(QuizEntity::class.java)
    val quizEntityJson = quizEntityAdapter.toJson(quiz?.toEntity(id))

    // List<MaterialEntity> is built as a parameterized type because its element type is erased at
    // runtime.
    val materialEntityListType = Types.newParameterizedType(List::class.java, MaterialEntity::class.java)
    val materialEntityListAdapter: JsonAdapter<List<MaterialEntity>> = moshi.adapter(materialEntityListType)
    val materialsEntityJson = materialEntityListAdapter.toJson(materials.map { it.toEntity(id) })

    // id.toLong() widens the domain id, a null quiz stays null, and an empty materials list maps
    // to an empty list.
    return ConceptEntity(
        id = id.toLong(),
        title = title,
        quiz = quiz?.toEntity(id),
        materials = materials.map { it.toEntity(id) }
    )
}
