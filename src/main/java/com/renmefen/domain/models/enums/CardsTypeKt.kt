/*
 * String constants used as CardsType values; JvmName makes Java see them on class CardsTypeKt.
 */
@file:JvmName("CardsTypeKt")

package com.renmefen.domain.models.enums

const val COURSE = "course"

const val LIVE_EVENT = "liveEvents"

const val EVENT = "event"

const val QUIZ = "quiz"

const val TUTORIAL = "tutorial"

const val TIP = "tip"

const val PODCAST = "podcast"

const val SHORTS = "shorts"

const val MATERIAL = "materials"

const val CATEGORIES = "categories"

/**
 * Camel case, unlike the widget constant "learning_path".
 */
const val LEARNING_PATHS = "learningPath"

const val SCHOOL = "school"

const val DYNAMIC = "dynamicCard"
