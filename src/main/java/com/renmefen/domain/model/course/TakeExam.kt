/*
 * Turns an optional boolean into whether the exam can be taken; null and false both give
 * CannotTakeExam.
 */
package com.renmefen.domain.model.course

sealed class TakeExam {
    object CanTakeExam : TakeExam()
    object CannotTakeExam : TakeExam()

    companion object {
        fun from(value: Boolean?): TakeExam =
            when (value) {
                null, false -> CannotTakeExam
                else -> CanTakeExam
            }
    }
}
