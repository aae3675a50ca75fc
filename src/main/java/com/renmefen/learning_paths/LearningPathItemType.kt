/*
 * Maps row view-type codes to item kinds; any code other than 1 gives COURSE.
 */
package com.renmefen.learning_paths

enum class LearningPathItemType(val type: Int) {
    STEP(1),
    COURSE(2);

    companion object {
        fun from(value: Int): LearningPathItemType {
            return if (value == 1) STEP else COURSE
        }
    }
}
