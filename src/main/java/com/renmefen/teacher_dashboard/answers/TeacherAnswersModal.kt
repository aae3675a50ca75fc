/*
 * Holds a tag string constant for the question answers bottom sheet.
 */
package com.renmefen.teacher_dashboard.answers

const val TEACHER_QUESTION_ANSWERS_BOTTOMSHEET_TAG = "questionAnswersBottomSheet"
