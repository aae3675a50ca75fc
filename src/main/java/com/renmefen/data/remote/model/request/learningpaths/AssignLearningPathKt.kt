/*
 * Defines the module-internal constant "basic" in a file whose JVM facade class is named
 * AssignLearningPathKt.
 */
@file:JvmName("AssignLearningPathKt")

package com.renmefen.data.remote.model.request.learningpaths

internal const val LEVEL_BASIC = "basic"
