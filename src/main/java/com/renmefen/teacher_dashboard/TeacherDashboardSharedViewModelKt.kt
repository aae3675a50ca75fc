/*
 * Constants: the version tag sent with each tracked event and the filter keys the view model
 * stores.
 */
@file:JvmName("TeacherDashboardSharedViewModelKt")

package com.renmefen.teacher_dashboard

const val VERSION_NAME = "43.68.132"
const val FILTER_NEW = "new"
const val FILTER_OLD = "old"
const val FILTER_UNANSWERED = "unanswered"
const val FILTER_TOP = "top"
