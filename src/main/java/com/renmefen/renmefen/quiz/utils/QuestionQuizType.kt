/*
 * Lists the quiz question kinds, each paired with its lowercase string key.
 */
package com.renmefen.renmefen.quiz.utils

enum class QuestionQuizType(val type: String) {
    IMAGE("image"),
    TEXT_IMAGE("text_image"),
    TEXT("text"),
    AUDIO("audio"),
    TEXT_AUDIO("text_audio")
}
