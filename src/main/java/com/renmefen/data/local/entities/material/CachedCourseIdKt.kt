/*
 * Shared column and table names for the cached-course Room entities.
 */
@file:JvmName("CachedCourseIdKt")

package com.renmefen.data.local.entities.material

const val COURSE_ID_COLUMN_NAME = "courseId"

const val MATERIAL_CACHED_CREATED_TABLE = "CachedCourseId"
