/*
 * Exam name and question count, read from questions_number.
 */
package com.renmefen.renmefen.exams.models

import com.google.gson.annotations.SerializedName

data class ExamInfo(
    val name: String,
    @SerializedName("questions_number")
    val questionsNumber: Int

)
