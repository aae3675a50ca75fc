/*
 * Pairs each exam kind with the lowercase string value it carries.
 */
package com.renmefen.renmefen.exams.utils

enum class ExamTypes(val type: String) {
    COURSE("course"),
    LEARNING_PATH("learning-path")
}
