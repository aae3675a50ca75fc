/*
 * Key strings for values stored by name: auth data, learning path details, course and material
 * ids, talk titles and live ids.
 */
package com.renmefen.domain.constants

const val AUTH_ENTITY_KEY = "authEntity"
const val SAVE_AUTH_ENTITY_KEY = "saveAuthEntity"
const val USER_ALREADY_EXISTS_KEY = "userAlreadyExists"
const val LEARNING_PATH_ID_KEY = "learningPathId"
const val LEARNING_PATH_TITLE_KEY = "learningPathTitle"
const val LEARNING_PATH_COLOR_KEY = "learningPathColor"
const val LEARNING_PATH_BADGE_KEY = "learningPathBadge"
const val COURSE_ID_KEY = "courseIdKey"
const val MATERIAL_ID_KEY = "materialIdKey"
const val MATERIAL_TYPE_KEY = "materialTypeKey"
/**
 * The constant's name differs from its string, so readers and writers must both use this constant.
 */
const val URL_KEY = "urlMaterialKey"
const val IS_VERTICAL_VIDEO = "isVerticalVideoKey"
const val STAGES_KEY = "stages"
const val TALK_TITLE_KEY = "talkTitle"
const val LIVE_SLUG = "liveSlug"
const val LIVE_ID = "liveId"
const val CONTENT_WEB_VIEW_KEY = "contentWebView"
