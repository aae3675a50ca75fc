/*
 * Holds two integer ids, idGeneric and myLearningId, as one immutable value.
 */
package com.renmefen.domain.models.learningpaths

data class MyLearningRemoveModel(
    val idGeneric: Int,
    val myLearningId: Int
)
