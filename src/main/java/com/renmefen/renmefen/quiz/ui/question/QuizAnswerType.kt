/*
 * Maps integer answer type codes to enum values; from returns IMAGE for every code other than 1.
 */
package com.renmefen.renmefen.quiz.ui.question

private const val TEXT_TYPE: Int = 1
private const val IMAGE_TYPE: Int = 2

enum class QuizAnswerType(val type: Int) {
    TEXT(TEXT_TYPE),
    IMAGE(IMAGE_TYPE);

    companion object {
        fun from(findValue: Int): QuizAnswerType =
            when(findValue) {
                TEXT_TYPE -> TEXT
                else -> IMAGE
            }
    }
}
