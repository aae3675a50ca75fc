/*
 * Exam state parsed by Gson: time left, an optional course or learning path, mutable questions,
 * and the user's answers as integers. SerializedName maps the snake_case JSON keys.
 */
package com.renmefen.renmefen.exams.models

import com.google.gson.annotations.SerializedName
import com.renmefen.renmefen.explorer.models.Course
import com.renmefen.renmefen.learningpaths.models.UserLearningPath

data class Exam(
    @SerializedName("time_left")
    val timeLeft: Int,
    val course: Course? = null,
    @SerializedName("learning_path")
    val learningPath: UserLearningPath? = null,
    var questions: MutableList<ExamQuestion>,
    @SerializedName("user_answers")
    var userAnswers: List<Int>,
    var quantityQuestions: Int?
)
