/*
 * Exposes the tag strings as top-level constants, under the JVM class name TagStateKt.
 */
@file:JvmName("TagStateKt")

package com.renmefen.domain.models.sections.enums

const val NEW_TAG = "new"
const val NONE_TAG = "none"
