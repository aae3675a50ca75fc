/*
 * Wraps the exam call-to-action, which defaults to empty text and disabled.
 */
package com.renmefen.renmefen.learningpaths.models

data class CtaLearningPath(

    val exam: InfoCtaLearningPath = InfoCtaLearningPath()

)
