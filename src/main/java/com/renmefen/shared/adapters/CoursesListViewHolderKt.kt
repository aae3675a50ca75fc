/*
 * Content-type value that marks a course as audio for its tag.
 */
@file:JvmName("CoursesListViewHolderKt")

package com.renmefen.shared.adapters

const val CONTENT_TYPE_AUDIO = "audio"
