package com.renmefen.community.answers

/**
 * Fragment tag for the answers bottom sheet, used to find or avoid duplicating it.
 */
const val TEACHER_QUESTION_ANSWERS_BOTTOMSHEET_TAG = "questionAnswersBottomSheet"
