/*
 * Two-state marker for whether a concept has a quiz, built from a nullable Boolean.
 */
package com.renmefen.domain.model.course

sealed class ConceptQuiz {
    object HasQuiz: ConceptQuiz()
    object HasNotQuiz: ConceptQuiz()

    companion object{
        /**
         * Only true yields HasQuiz; false and null both give HasNotQuiz.
         */
        fun from(value: Boolean?): ConceptQuiz{
            return  when(value){
                null -> HasNotQuiz
                false -> HasNotQuiz
                else -> HasQuiz
            }
        }
    }
}
