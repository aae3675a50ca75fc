package com.renmefen.renmefen.exams.source

const val ERROR_EXAM_SERVER = "Exam Error Server"
const val ERROR_EXAM_UNAVAILABLE = "Exam Unavailable"
/**
 * Code compared as a String, not an Int.
 */
const val ERROR_EXAM_UNAVAILABLE_CODE = "6"
