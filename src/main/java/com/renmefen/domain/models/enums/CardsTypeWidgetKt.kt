/*
 * String constants used as CardsTypeWidget values, exposed to Java on class CardsTypeWidgetKt.
 */
@file:JvmName("CardsTypeWidgetKt")

package com.renmefen.domain.models.enums

const val UNKNOWN_ = "unknown"

const val PROMO_CARD_ = "promo"

/**
 * Same text as COURSE in CardsTypeKt.
 */
const val COURSE_CARD_ = "course"

const val LEARNING_PATHS_CARD_ = "learning_path"

const val SHORTS_CARD_ = "shorts"

const val MATERIAL_CARD_ = "materials_classes"

const val TIP_CARD_ = "tips"

const val LIVE_EVENT_CARD_ = "liveEvents"

const val DYNAMIC_CARD_ = "dynamic"
