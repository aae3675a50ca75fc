/*
 * Holds file-private intent action strings for opening the login, pricing and onboarding screens,
 * plus the tab positions for courses and podcasts.
 */
@file:JvmName("DownloadFragmentKt")

package com.renmefen.downloads.ui.fragments

private const val OPEN_LOGIN = "action.LoginActivity.open"
private const val OPEN_SUBSCRIBE = "action.PricingActivity.open"
private const val OPEN_CREATE_ACCOUNT = "action.OnboardingActivity.open"
/**
 * Courses sit in the first tab and podcasts in the second.
 */
private const val COURSE_TAB_INDEX = 0
private const val PODCAST_TAB_INDEX = 1
