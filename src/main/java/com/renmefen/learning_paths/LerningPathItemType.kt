/*
 * Defines private integer codes for step and course items, visible only in this file.
 */
package com.renmefen.learning_paths

private const val STEP_TYPE = 1
private const val COURSE_TYPE = 2
