/*
 * Holds the parameter keys, parameter values and action names used for tracking, and turns an
 * ActionEvent into an Android Bundle of parameters. toBundle creates a new Bundle on each call and
 * always writes the event's own type string. It adds user_id when the event has a user id, then
 * branches on the concrete ActionEvent subclass to add that event's fields. Many subclasses write
 * under the same key, such as course_id, material_id or live_id. Comparable values from different
 * events therefore land under one parameter name, though not always with the same value type.
 */
package com.renmefen.domain.models.tracking

import android.os.Bundle

/**
 * Each ACTION_EVENT_ARG_ string is the key written into the Bundle. Renaming a constant leaves the
 * output unchanged, but editing its string changes the parameter name for every event that uses
 * it.
 */
internal const val ACTION_EVENT_ARG_USER_ID = "user_id"
internal const val ACTION_EVENT_ARG_USER = "user"
internal const val ACTION_EVENT_ARG_LIVE_ID = "live_id"
/**
 * The key string is is_conf, and toBundle stores each live event's isConf Boolean under it.
 */
internal const val ACTION_EVENT_ARG_LIVE_TYPE = "is_conf"
/**
 * MessageLive is the only branch below that writes this key. It writes 0 when originMessageId is
 * null, so the key is always present for that event.
 */
internal const val ACTION_EVENT_ARG_LIVE_ORIGIN = "origin_message_id"
internal const val ACTION_EVENT_ARG_LIVE_MESSAGE_TEXT = "message_text"
internal const val ACTION_EVENT_ARG_LIVE_MESSAGE_TYPE = "message_type"
internal const val ACTION_EVENT_ARG_LIVE_CREATE_AT = "create_at"
/**
 * This constant and ACTION_EVENT_ARG_MESSAGE_ID hold the same string. The live branches and
 * NotificationOpen therefore write the same Bundle key, and the key alone doesn't show which kind
 * of id it carries.
 */
internal const val ACTION_EVENT_ARG_LIVE_MESSAGE_ID = "message_id"
internal const val ACTION_EVENT_ARG_YOU_SHARE_CERTIFICATE = "ceritficate_id"
internal const val ACTION_EVENT_ARG_MATERIAL_VIEW_MATERIAL_ID = "material_id"
internal const val ACTION_EVENT_ARG_MATERIAL_VIEW_IS_VERTICAL = "is_vertical"
/**
 * CleanDownloadAccount and DownloadWifiAccount write their Boolean value under this key.
 */
internal const val ACTION_EVENT_ARG_VALUE = "value"
internal const val ACTION_EVENT_ARG_TIP_ID = "tip_id"
internal const val ACTION_EVENT_ARG_MATERIAL_VIEW_START = "start"
internal const val ACTION_EVENT_ARG_MATERIAL_VIEW_PAUSE = "pause"
/**
 * MaterialViewVideo writes duration, current_time and percent as Int and puts 0 when the source
 * property is null.
 */
internal const val ACTION_EVENT_ARG_MATERIAL_VIEW_DURATION = "duration"
internal const val ACTION_EVENT_ARG_MATERIAL_VIEW_PERCENT = "percent"
internal const val ACTION_EVENT_ARG_MATERIAL_VIEW_VIDEO_PLAYBACK_RATE = "playback_rate"
internal const val ACTION_EVENT_ARG_MATERIAL_VIEW_SERVER = "server"
internal const val ACTION_EVENT_ARG_MATERIAL_VIEW_VIDEO = "video"
internal const val ACTION_EVENT_ARG_MATERIAL_VIEW_AUDIO = "audio"
internal const val ACTION_EVENT_ARG_MATERIAL_VIEW_SUBTITLES = "subtitles"
internal const val ACTION_EVENT_ARG_MATERIAL_VIEW_DOWNLOADED = "is_downloaded"
internal const val ACTION_EVENT_ARG_MATERIAL_VIEW_IS_AUDIO_ONLY = "audio_only"
internal const val ACTION_EVENT_ARG_MATERIAL_VIEW_ACTIVE_TAB = "active_tab"
internal const val ACTION_EVENT_ARG_MATERIAL_VIEW_PROGRESS = "progress"
internal const val ACTION_EVENT_ARG_MATERIAL_VIEW_CURRENT_TIME = "current_time"
internal const val ACTION_EVENT_ARG_MATERIAL_VIEW_ORIENTATION = "screen_orientation"
internal const val ACTION_EVENT_ARG_MATERIAL_VIEW_LECTURE = "lecture"
internal const val ACTION_EVENT_ARG_MATERIAL_VIEW_SEPARATOR = "_"
internal const val ACTION_EVENT_ARG_MATERIAL_VIEW_30_SECONDS = "30s"
/**
 * The constants from here to the chat keys are public rather than internal, so code outside this
 * module can refer to them.
 */
const val ACTION_EVENT_ARG_PAYMENT_TRANSACTION_ID = "transaction_id"
const val ACTION_EVENT_ARG_PAYMENT_ITEM_NAME = "item_name"
/**
 * PaymentCompleted writes quantity from qty as an Int.
 */
const val ACTION_EVENT_ARG_PAYMENT_ITEM_QUANTITY = "quantity"
const val ACTION_EVENT_ARG_PAYMENT_ITEM_PRICE = "price"
const val ACTION_EVENT_ARG_PAYMENT_REVENUE = "revenue"
const val ACTION_EVENT_ARG_PAYMENT_CURRENCY = "currency"
const val ACTION_EVENT_ARG_LP_ID = "lp_id"
/**
 * course_id is the key shared most widely below. Some branches write a required Int directly,
 * others convert an optional value with toInt() and fall back to 0, and HomeClickCourse omits the
 * key when courseId is null.
 */
const val ACTION_EVENT_ARG_LP_COURSE_ID = "course_id"
const val ACTION_EVENT_ARG_CHAT_COMMAND_ID = "command_id"
const val ACTION_EVENT_ARG_CHAT_MESSAGE = "message"
internal const val ACTION_EVENT_ARG_SCHOOL_ID = "school_id"
/**
 * HomeClickCourse and LearningPathAddedCourse write their origin string under this key.
 */
internal const val ACTION_EVENT_ARG_ORIGIN = "origin"
/**
 * toBundle writes this key first for every event, so it is present in each Bundle the function
 * returns.
 */
internal const val ACTION_EVENT_ARG_TYPE = "type"
/**
 * The VALUE_ARG_ constants are values rather than keys. toBundle never passes one of them as a key
 * to a put call.
 */
internal const val VALUE_ARG_EMAIL = "email"
internal const val ACTION_EVENT_ARG_MESSAGE_ID = "message_id"
internal const val ACTION_EVENT_ARG_TEMPLATE_ID = "template_id"
internal const val ACTION_EVENT_ARG_CAMPAIGN_ID = "campaign_id"
internal const val ACTION_EVENT_ARG_URL = "url"
internal const val ACTION_EVENT_ARG_SUBTITLE_LANGUAGE = "language"
internal const val ACTION_EVENT_ARG_PAGE_SOURCE = "source"
/**
 * ChangeThemeModeAccount writes its to property under this key, and Push writes its section
 * property under it.
 */
internal const val ACTION_EVENT_ARG_TO = "to"
internal const val ACTION_EVENT_ARG_SEARCH_QUERY = "query"
internal const val ACTION_EVENT_ARG_SEARCH_FILTER = "filter"
internal const val ACTION_EVENT_ARG_FILTER_VALUE = "filter_value"
internal const val ACTION_EVENT_ARG_FILTER_LABEL = "filter_label"
internal const val ACTION_EVENT_ARG_CONTRIBUTION_ID = "contribution_id"
internal const val ACTION_EVENT_ARG_CONTRIBUTION_IS_QUESTION = "is_question"
internal const val ACTION_EVENT_ARG_CONTRIBUTION_PARENT_ID = "parent_id"
/**
 * AudioMode writes its isActivate Boolean under is_active.
 */
internal const val ACTION_EVENT_ARG_IS_ACTIVE = "is_active"
/**
 * RegistrationFunnel is the only branch that writes step, always paired with method.
 */
internal const val ACTION_EVENT_ARG_STEP = "step"
/**
 * method is written by LogInEmail, LogInSSO, LogInSocial, SignUp and RegistrationFunnel. Because
 * their Bundles share this key, the type entry is what tells the three log-in events apart.
 */
internal const val ACTION_EVENT_ARG_METHOD = "method"
internal const val VALUE_ARG_SSO_GOOGLE = "google"
internal const val VALUE_ARG_SSO_WEB = "web"
internal const val VALUE_ARG_DISLIKE = "dislike"
internal const val VALUE_ARG_LIKE = "like"
internal const val VALUE_ARG_METHOD_PASSWORD = "password"
internal const val VALUE_ARG_SSO = "SSO"
internal const val VALUE_ARG_FUNNEL_LOGIN = "login"
internal const val VALUE_ARG_FUNNEL_REGISTER = "registration"

/**
 * toBundle reads none of the ACTION_ names. The type entry it writes comes from the event's own
 * type property.
 */
const val ACTION_LOG_IN = "log_in"
internal const val ACTION_REGISTRATION_FUNNEL = "registration_funnel"
const val ACTION_LEARNING_PATH = "learning_paths"
internal const val ACTION_RECOVER_PASSWORD = "recover_password"
internal const val ACTION_SIGN_UP = "sign_up"
/**
 * ACTION_YOU and ACTION_SEARCH hold the same string, so any comparison against that string matches
 * both constants.
 */
internal const val ACTION_YOU = "search"
internal const val ACTION_SCHOOL = "school"
internal const val ACTION_AUDIO_MODE = "audio_mode"
internal const val ACTION_HOME = "home"
internal const val ACTION_SEARCH = "search"
internal const val ACTION_PAYMENT = "android_app_purchase"
internal const val ACTION_NOTIFICATION_OPEN = "notification_open"
internal const val ACTION_DEEPLINK = "deeplink"
internal const val ACTION_PROMO = "promo"
internal const val ACTION_PUSH = "push"
internal const val ACTION_CHAT_AI = "chat_ai"
internal const val ACTION_SERVER_CHANGED = "server_changed"
internal const val ACTION_EXPLORE = "explore"
internal const val ACTION_STREAKS = "streaks"
internal const val ACTION_MATERIAL_VIEW_EXTRAS = "material_view_extras"
internal const val ACTION_LIVE = "live"
internal const val ACTION_EXAM = "exam"
internal const val ACTION_MATERIAL_VIEW = "material_view"
internal const val ACTION_STREAKS_ONBOARDING = "streaks_onboarding_step"
internal const val ACTION_DOWNLOADS = "downloads"
internal const val ACTION_SELECTED_SUBTITLE = "selected_subtitle"
internal const val ACTION_ACCOUNT = "account"
internal const val ACTION_LOG_OUT = "log_out"
/**
 * STREAK_HOME_MENU and the PROFILE_ constants below are public. None of them is read in this file.
 */
const val STREAK_HOME_MENU = "streak_menu"

const val PROFILE_YOU = "you"
const val PROFILE_DOWNLOAD_CERTIFICATE = "download_certificate"
const val PROFILE_SHARE_CERTIFICATE = "share_certificate"

/**
 * Inside apply, the receiver this is the new Bundle, so every event property is reached through
 * the this@toBundle label while unqualified put calls go to the Bundle. An event that no branch
 * matches falls to the empty else branch and gets only type and, if present, user_id. Branches
 * that read a nullable property use one of two rules: ?.let omits the key when the value is null,
 * while ?: 0 always writes the key and puts 0 in place of null.
 */
internal fun ActionEvent.toBundle() = Bundle().apply {
    putString(
        ACTION_EVENT_ARG_TYPE,
        this@toBundle.type
    )
    // When userId is null, no user_id entry is written at all. Otherwise the value is converted
    // with toInt() and stored as an Int.
    this@toBundle.userId
        ?.let { putInt(ACTION_EVENT_ARG_USER_ID, it.toInt()) }
    // Each is check smart-casts the event, so a branch can read that subclass's own properties.
    // The first matching branch is the only one that runs.
    when (this@toBundle) {
        is ActionEvent.AcceptLiveRules -> {
            // AcceptLiveRules stores liveId as a String, while CastLive below stores liveId as an
            // Int under the same live_id key. A typed reader such as getString returns null for
            // the Int form.
            putString(ACTION_EVENT_ARG_LIVE_ID, this@toBundle.liveId)
            putBoolean(ACTION_EVENT_ARG_LIVE_TYPE, this@toBundle.isConf)
        }

        is ActionEvent.CastLive -> {
            putInt(
                ACTION_EVENT_ARG_LIVE_ID,
                this@toBundle.liveId
            )
            putBoolean(
                ACTION_EVENT_ARG_LIVE_TYPE,
                this@toBundle.isConf
            )
        }

        is ActionEvent.ChangeThemeModeAccount -> {
            // ChangeThemeModeAccount writes only its to string, in addition to the common type and
            // user_id entries.
            putString(
                ACTION_EVENT_ARG_TO,
                this@toBundle.to
            )
        }

        is ActionEvent.ChatAICommandExecuted -> {
            putString(
                ACTION_EVENT_ARG_CHAT_COMMAND_ID,
                this@toBundle.commandId
            )
        }

        is ActionEvent.ChatAIMessageSent -> {
            putString(
                ACTION_EVENT_ARG_CHAT_MESSAGE,
                this@toBundle.message
            )
        }

        is ActionEvent.CleanDownloadAccount -> {
            // CleanDownloadAccount writes a single Boolean under value, and DownloadWifiAccount
            // below does the same.
            putBoolean(
                ACTION_EVENT_ARG_VALUE,
                this@toBundle.value
            )
        }

        is ActionEvent.CloseLive -> {
            putString(
                ACTION_EVENT_ARG_LIVE_ID,
                this@toBundle.liveId
            )
            putBoolean(
                ACTION_EVENT_ARG_LIVE_TYPE,
                this@toBundle.isConf
            )
        }

        is ActionEvent.DeleteAccount -> {
            // The user string goes under the key user, which is a separate entry from the Int
            // written under user_id.
            putString(
                ACTION_EVENT_ARG_USER,
                this@toBundle.user
            )
        }

        is ActionEvent.DislikeInLive -> {
            putInt(
                ACTION_EVENT_ARG_LIVE_ID,
                this@toBundle.originMessageId
            )
            // createdAt is passed through unchanged as a String under create_at. No date parsing
            // or formatting happens in this function.
            putString(
                ACTION_EVENT_ARG_LIVE_CREATE_AT,
                this@toBundle.createdAt
            )
            putBoolean(
                ACTION_EVENT_ARG_LIVE_TYPE,
                this@toBundle.isConf
            )
            putString(
                ACTION_EVENT_ARG_LIVE_MESSAGE_ID,
                this@toBundle.messageType
            )
            putString(
                ACTION_EVENT_ARG_LIVE_MESSAGE_TYPE,
                this@toBundle.messageType
            )
        }

        is ActionEvent.DownloadWifiAccount -> {
            putBoolean(
                ACTION_EVENT_ARG_VALUE,
                this@toBundle.value
            )
        }

        is ActionEvent.HomeClickCourse -> {
            // courseId and schoolId are each written only when they are non-null, while origin is
            // written in every case. For example, a null courseId and a schoolId of 7 give origin
            // and school_id=7 but no course_id key.
            this@toBundle.courseId
                ?.let {
                    putInt(
                        ACTION_EVENT_ARG_LP_COURSE_ID,
                        it.toInt()
                    )
                }
            putString(
                ACTION_EVENT_ARG_ORIGIN,
                this@toBundle.origin
            )
            this@toBundle.schoolId
                ?.let {
                    putInt(
                        ACTION_EVENT_ARG_SCHOOL_ID,
                        it.toInt()
                    )
                }
        }

        is ActionEvent.HomeClickMaterial -> {
            // HomeClickMaterial always writes both ids as Int.
            putInt(
                ACTION_EVENT_ARG_MATERIAL_VIEW_MATERIAL_ID,
                this@toBundle.materialId
            )
            putInt(
                ACTION_EVENT_ARG_LP_COURSE_ID,
                this@toBundle.courseId
            )
        }

        is ActionEvent.HomeClickLp -> {
            // HomeClickLp writes only lp_id, and HomeClickTip below writes only tip_id.
            putInt(
                ACTION_EVENT_ARG_LP_ID,
                this@toBundle.lpId
            )
        }

        is ActionEvent.HomeClickTip -> {
            putInt(
                ACTION_EVENT_ARG_TIP_ID,
                this@toBundle.tipId
            )
        }

        is ActionEvent.HomeSwipeCourses -> {
            // When lpId is null, the Bundle for HomeSwipeCourses holds only type and, if present,
            // user_id.
            this@toBundle.lpId
                ?.let { putInt(ACTION_EVENT_ARG_LP_ID, it.toInt()) }
        }

        is ActionEvent.HomeSwipeTips -> {
            putInt(
                ACTION_EVENT_ARG_TIP_ID,
                this@toBundle.tipId
            )
        }

        is ActionEvent.DismissRecentMaterialHome -> {
            // DismissRecentMaterialHome writes only the material id.
            putInt(
                ACTION_EVENT_ARG_MATERIAL_VIEW_MATERIAL_ID,
                this@toBundle.materialId
            )
        }

        is ActionEvent.LearningPathAddedCourse -> {
            // LearningPathAddedCourse writes lp_id, course_id and origin. Its counterpart
            // LearningPathRemovedCourse writes the two ids without origin.
            putInt(
                ACTION_EVENT_ARG_LP_ID,
                this@toBundle.lpId
            )
            putInt(
                ACTION_EVENT_ARG_LP_COURSE_ID,
                this@toBundle.courseId
            )
            putString(
                ACTION_EVENT_ARG_ORIGIN,
                this@toBundle.origin
            )
        }

        is ActionEvent.LearningPathAddedToUser -> {
            // LearningPathAddedToUser, Created, NameChanged, OrderChanged and RemovedFromUser each
            // write only lp_id, so their Bundles differ only in the type entry.
            putInt(
                ACTION_EVENT_ARG_LP_ID,
                this@toBundle.lpId
            )
        }

        is ActionEvent.LearningPathCreated -> {
            putInt(
                ACTION_EVENT_ARG_LP_ID,
                this@toBundle.lpId
            )
        }

        is ActionEvent.LearningPathNameChanged -> {
            putInt(
                ACTION_EVENT_ARG_LP_ID,
                this@toBundle.lpId
            )
        }

        is ActionEvent.LearningPathOrderChanged -> {
            putInt(
                ACTION_EVENT_ARG_LP_ID,
                this@toBundle.lpId
            )
        }

        is ActionEvent.LearningPathRemovedCourse -> {
            putInt(
                ACTION_EVENT_ARG_LP_ID,
                this@toBundle.lpId
            )
            putInt(
                ACTION_EVENT_ARG_LP_COURSE_ID,
                this@toBundle.courseId
            )
        }

        is ActionEvent.LearningPathRemovedFromUser -> {
            putInt(
                ACTION_EVENT_ARG_LP_ID,
                this@toBundle.lpId
            )
        }

        is ActionEvent.LikeInLive -> {
            // LikeInLive writes exactly the same keys from the same properties as DislikeInLive
            // above. The type entry is what separates a like from a dislike.
            putInt(
                ACTION_EVENT_ARG_LIVE_ID,
                this@toBundle.originMessageId
            )
            putString(
                ACTION_EVENT_ARG_LIVE_CREATE_AT,
                this@toBundle.createdAt
            )
            putBoolean(
                ACTION_EVENT_ARG_LIVE_TYPE,
                this@toBundle.isConf
            )
            putString(
                ACTION_EVENT_ARG_LIVE_MESSAGE_ID,
                this@toBundle.messageType
            )
            putString(
                ACTION_EVENT_ARG_LIVE_MESSAGE_TYPE,
                this@toBundle.messageType
            )
        }

        is ActionEvent.LiveAddedToCalendar -> {
            // LiveAddedToCalendar writes the String form of live_id together with is_conf.
            putString(
                ACTION_EVENT_ARG_LIVE_ID,
                this@toBundle.liveId
            )
            putBoolean(
                ACTION_EVENT_ARG_LIVE_TYPE,
                this@toBundle.isConf
            )
        }

        is ActionEvent.LogInEmail -> {
            // LogInEmail, LogInSSO and LogInSocial each write only method.
            putString(
                ACTION_EVENT_ARG_METHOD,
                this@toBundle.method
            )
        }

        is ActionEvent.LogInSSO -> {
            putString(
                ACTION_EVENT_ARG_METHOD,
                this@toBundle.method
            )
        }

        is ActionEvent.LogInSocial -> {
            putString(
                ACTION_EVENT_ARG_METHOD,
                this@toBundle.method
            )
        }

        is ActionEvent.MaterialViewCast -> {
            // materialId and isVertical are checked independently. A MaterialViewCast with both
            // values null yields a Bundle without either key.
            this@toBundle.materialId
                ?.let {
                    putInt(
                        ACTION_EVENT_ARG_MATERIAL_VIEW_MATERIAL_ID,
                        it.toInt()
                    )
                }
            this@toBundle.isVertical
                ?.let { putBoolean(ACTION_EVENT_ARG_MATERIAL_VIEW_IS_VERTICAL, it) }
        }

        is ActionEvent.ClickShowSummary -> {
            // ClickShowSummary writes material_id only when materialId is non-null.
            this@toBundle.materialId
                ?.let {
                    putInt(
                        ACTION_EVENT_ARG_MATERIAL_VIEW_MATERIAL_ID,
                        it.toInt()
                    )
                }
        }

        is ActionEvent.MaterialViewClose -> {
            // MaterialViewClose writes both fields unconditionally, unlike MaterialViewCast, which
            // skips null values.
            putInt(
                ACTION_EVENT_ARG_MATERIAL_VIEW_MATERIAL_ID,
                this@toBundle.materialId
            )
            putBoolean(
                ACTION_EVENT_ARG_MATERIAL_VIEW_IS_VERTICAL,
                this@toBundle.isVertical
            )
        }

        is ActionEvent.ContributionLike -> {
            // A null id is written as 0, so all three keys are always present and a missing id
            // reads the same as an id of 0. For example, materialId null and courseId 12 give
            // material_id=0 and course_id=12.
            putInt(
                ACTION_EVENT_ARG_MATERIAL_VIEW_MATERIAL_ID,
                this@toBundle.materialId?.toInt() ?: 0
            )
            putInt(
                ACTION_EVENT_ARG_LP_COURSE_ID,
                this@toBundle.courseId?.toInt() ?: 0
            )
            // contribution_id is written as a Long here and in
            // MaterialViewChangeContributionsLike, whereas the other ids in this function are
            // written as Int.
            putLong(
                ACTION_EVENT_ARG_CONTRIBUTION_ID,
                this@toBundle.contributionId?.toLong() ?: 0
            )
        }

        is ActionEvent.MaterialViewDownload -> {
            // MaterialViewDownload writes only the material id, and MaterialViewDownloadCourse
            // below writes only the course id.
            putInt(
                ACTION_EVENT_ARG_MATERIAL_VIEW_MATERIAL_ID,
                this@toBundle.materialId
            )
        }

        is ActionEvent.MaterialViewDownloadCourse -> {
            putInt(
                ACTION_EVENT_ARG_LP_COURSE_ID,
                this@toBundle.courseId
            )
        }

        is ActionEvent.MaterialViewContributions -> {
            // MaterialViewContributions and MaterialViewResources write the same pair of ids and
            // are told apart only by type.
            putInt(
                ACTION_EVENT_ARG_MATERIAL_VIEW_MATERIAL_ID,
                this@toBundle.materialId
            )
            putInt(
                ACTION_EVENT_ARG_LP_COURSE_ID,
                this@toBundle.courseId
            )
        }

        is ActionEvent.MaterialViewResources -> {
            putInt(
                ACTION_EVENT_ARG_MATERIAL_VIEW_MATERIAL_ID,
                this@toBundle.materialId
            )
            putInt(
                ACTION_EVENT_ARG_LP_COURSE_ID,
                this@toBundle.courseId
            )
        }

        is ActionEvent.MaterialViewResourcesClick -> {
            // MaterialViewResourcesClick adds url to the usual course and material pair.
            putInt(
                ACTION_EVENT_ARG_LP_COURSE_ID,
                this@toBundle.courseId
            )
            putInt(
                ACTION_EVENT_ARG_MATERIAL_VIEW_MATERIAL_ID,
                this@toBundle.materialId
            )
            putString(
                ACTION_EVENT_ARG_URL,
                this@toBundle.url
            )
        }

        is ActionEvent.MaterialViewForeground -> {
            // MaterialViewForeground and MaterialViewBackground write identical keys from
            // identical properties, so the type entry alone distinguishes them.
            putInt(
                ACTION_EVENT_ARG_MATERIAL_VIEW_MATERIAL_ID,
                this@toBundle.materialId
            )
            putInt(
                ACTION_EVENT_ARG_LP_COURSE_ID,
                this@toBundle.courseId
            )
        }

        is ActionEvent.MaterialViewBackground -> {
            putInt(
                ACTION_EVENT_ARG_MATERIAL_VIEW_MATERIAL_ID,
                this@toBundle.materialId
            )
            putInt(
                ACTION_EVENT_ARG_LP_COURSE_ID,
                this@toBundle.courseId
            )
        }

        is ActionEvent.MaterialViewMiniPlayerPause -> {
            // The mini-player pause and play events write the same material_id and is_vertical
            // pair.
            putInt(
                ACTION_EVENT_ARG_MATERIAL_VIEW_MATERIAL_ID,
                this@toBundle.materialId
            )
            putBoolean(
                ACTION_EVENT_ARG_MATERIAL_VIEW_IS_VERTICAL,
                this@toBundle.isVertical
            )
        }

        is ActionEvent.MaterialViewMiniPlayerPlay -> {
            putInt(
                ACTION_EVENT_ARG_MATERIAL_VIEW_MATERIAL_ID,
                this@toBundle.materialId
            )
            putBoolean(
                ACTION_EVENT_ARG_MATERIAL_VIEW_IS_VERTICAL,
                this@toBundle.isVertical
            )
        }

        is ActionEvent.MaterialViewMinimize -> {
            putInt(
                ACTION_EVENT_ARG_MATERIAL_VIEW_MATERIAL_ID,
                this@toBundle.materialId
            )
            // For MaterialViewMinimize the material id is required, but is_vertical is written
            // only when isVertical is non-null.
            this@toBundle.isVertical
                ?.let { putBoolean(ACTION_EVENT_ARG_MATERIAL_VIEW_IS_VERTICAL, it) }
        }

        is ActionEvent.MaterialViewProgressJump -> {
            putInt(
                ACTION_EVENT_ARG_MATERIAL_VIEW_MATERIAL_ID,
                this@toBundle.materialId
            )
            // ProgressJump writes mode under screen_orientation. It writes seconds as a Long under
            // current_time, whereas MaterialViewVideo writes current_time as an Int.
            putString(
                ACTION_EVENT_ARG_MATERIAL_VIEW_ORIENTATION,
                this@toBundle.mode
            )
            putLong(
                ACTION_EVENT_ARG_MATERIAL_VIEW_CURRENT_TIME,
                this@toBundle.seconds
            )
        }

        is ActionEvent.MaterialViewShare -> {
            putInt(
                ACTION_EVENT_ARG_MATERIAL_VIEW_MATERIAL_ID,
                this@toBundle.materialId
            )
            // MaterialViewShare writes the same material_id and is_vertical pair as the
            // mini-player events.
            putBoolean(
                ACTION_EVENT_ARG_MATERIAL_VIEW_IS_VERTICAL,
                this@toBundle.isVertical
            )
        }

        is ActionEvent.MessageLive -> {
            // MessageLive writes five entries: liveId as a String, isConf, the text, the message
            // type, and origin_message_id, which is 0 when originMessageId is null.
            putString(
                ACTION_EVENT_ARG_LIVE_ID,
                this@toBundle.liveId
            )
            putBoolean(
                ACTION_EVENT_ARG_LIVE_TYPE,
                this@toBundle.isConf
            )
            putString(
                ACTION_EVENT_ARG_LIVE_MESSAGE_TEXT,
                this@toBundle.message
            )
            putString(
                ACTION_EVENT_ARG_LIVE_MESSAGE_TYPE,
                this@toBundle.messageType
            )
            putInt(
                ACTION_EVENT_ARG_LIVE_ORIGIN,
                this@toBundle.originMessageId?.toInt() ?: 0
            )
        }

        is ActionEvent.SchoolChoosed -> {
            // SchoolChoosed writes a required Int under school_id. HomeClickCourse, by contrast,
            // writes school_id only when its value is present.
            putInt(
                ACTION_EVENT_ARG_SCHOOL_ID,
                this@toBundle.schoolId
            )
        }

        is ActionEvent.SearchFilter -> {
            // SearchFilter writes only filter, and SearchQuery below writes only query.
            putString(
                ACTION_EVENT_ARG_SEARCH_FILTER,
                this@toBundle.filter
            )
        }

        is ActionEvent.SearchQuery -> {
            putString(
                ACTION_EVENT_ARG_SEARCH_QUERY,
                this@toBundle.query
            )
        }

        is ActionEvent.ShareLive -> {
            // ShareLive, ShowLiveRules and StartLive each write liveId as a String plus isConf,
            // matching CloseLive and AcceptLiveRules.
            putString(
                ACTION_EVENT_ARG_LIVE_ID,
                this@toBundle.liveId
            )
            putBoolean(
                ACTION_EVENT_ARG_LIVE_TYPE,
                this@toBundle.isConf
            )
        }

        is ActionEvent.ShowLiveRules -> {
            putString(
                ACTION_EVENT_ARG_LIVE_ID,
                this@toBundle.liveId
            )
            putBoolean(
                ACTION_EVENT_ARG_LIVE_TYPE,
                this@toBundle.isConf
            )
        }

        is ActionEvent.SignUp -> {
            // SignUp writes method and, under source, the page it came from.
            putString(
                ACTION_EVENT_ARG_METHOD,
                this@toBundle.method
            )
            putString(
                ACTION_EVENT_ARG_PAGE_SOURCE,
                this@toBundle.source
            )
        }

        is ActionEvent.RegistrationFunnel -> {
            // RegistrationFunnel pairs method with step, so each funnel entry records both the
            // sign-in method and the stage reached.
            putString(
                ACTION_EVENT_ARG_METHOD,
                this@toBundle.method
            )
            putString(
                ACTION_EVENT_ARG_STEP,
                this@toBundle.step
            )
        }

        is ActionEvent.StartLive -> {
            putString(
                ACTION_EVENT_ARG_LIVE_ID,
                this@toBundle.liveId
            )
            putBoolean(
                ACTION_EVENT_ARG_LIVE_TYPE,
                this@toBundle.isConf
            )
        }

        is ActionEvent.YouShareCertificate -> {
            // YouShareCertificate writes certificateId as a String under its own key.
            putString(
                ACTION_EVENT_ARG_YOU_SHARE_CERTIFICATE,
                this@toBundle.certificateId
            )
        }

        is ActionEvent.MaterialViewVideo -> {
            // MaterialViewVideo writes the largest payload in this function. Its numeric fields
            // fall back to 0 when null: duration null, currentTime 90 and percent 25 give
            // duration=0, current_time=90 and percent=25. Its string fields are written as they
            // are.
            putString(
                ACTION_EVENT_ARG_MATERIAL_VIEW_ORIENTATION,
                this@toBundle.screenOrientation
            )
            putInt(
                ACTION_EVENT_ARG_MATERIAL_VIEW_DURATION,
                this@toBundle.duration?.toInt() ?: 0
            )
            putInt(
                ACTION_EVENT_ARG_MATERIAL_VIEW_CURRENT_TIME,
                this@toBundle.currentTime?.toInt() ?: 0
            )
            putInt(
                ACTION_EVENT_ARG_MATERIAL_VIEW_PERCENT,
                this@toBundle.percent?.toInt() ?: 0
            )
            putString(
                ACTION_EVENT_ARG_MATERIAL_VIEW_VIDEO_PLAYBACK_RATE,
                this@toBundle.playbackRate
            )
            putString(
                ACTION_EVENT_ARG_MATERIAL_VIEW_SUBTITLES,
                this@toBundle.subtitles
            )
            putString(
                ACTION_EVENT_ARG_MATERIAL_VIEW_SERVER,
                this@toBundle.server
            )
            // active_tab holds a Boolean from activeTab, not a tab name.
            putBoolean(
                ACTION_EVENT_ARG_MATERIAL_VIEW_ACTIVE_TAB,
                this@toBundle.activeTab
            )
            // The material id is written after the other entries. Bundle entries are keyed, so the
            // order of puts has no effect on the result.
            putInt(
                ACTION_EVENT_ARG_MATERIAL_VIEW_MATERIAL_ID,
                this@toBundle.materialId?.toInt() ?: 0
            )
            putBoolean(
                ACTION_EVENT_ARG_MATERIAL_VIEW_DOWNLOADED,
                this@toBundle.isDownloaded
            )
            putBoolean(
                ACTION_EVENT_ARG_MATERIAL_VIEW_IS_AUDIO_ONLY,
                this@toBundle.isAudioOnly
            )
        }

        is ActionEvent.BannerPromoClick -> {
            // BannerPromoClick and DeepLink each write only url.
            putString(
                ACTION_EVENT_ARG_URL,
                this@toBundle.url
            )
        }

        is ActionEvent.DeepLink -> {
            putString(
                ACTION_EVENT_ARG_URL,
                this@toBundle.url
            )
        }

        is ActionEvent.Exam -> {
            // Exam writes url together with a required Int course id.
            putString(
                ACTION_EVENT_ARG_URL,
                this@toBundle.url
            )
            putInt(
                ACTION_EVENT_ARG_LP_COURSE_ID,
                this@toBundle.courseId
            )
        }

        is ActionEvent.Push -> {
            // Push writes url and stores its section under the to key, the same key
            // ChangeThemeModeAccount uses.
            putString(
                ACTION_EVENT_ARG_URL,
                this@toBundle.url
            )
            putString(
                ACTION_EVENT_ARG_TO,
                this@toBundle.section
            )
        }

        is ActionEvent.NotificationOpen -> {
            // messageId is written as a String. templateId is a required Int, and campaignId
            // becomes 0 when null.
            putString(
                ACTION_EVENT_ARG_MESSAGE_ID,
                this@toBundle.messageId
            )
            putInt(
                ACTION_EVENT_ARG_TEMPLATE_ID,
                this@toBundle.templateId
            )
            putInt(
                ACTION_EVENT_ARG_CAMPAIGN_ID,
                this@toBundle.campaignId?.toInt() ?: 0
            )
        }

        is ActionEvent.PaymentCompleted -> {
            // PaymentCompleted writes item name, quantity, price, revenue, currency and
            // transaction id, with price and revenue stored as Double.
            putString(
                ACTION_EVENT_ARG_PAYMENT_ITEM_NAME,
                this@toBundle.itemName
            )
            putInt(
                ACTION_EVENT_ARG_PAYMENT_ITEM_QUANTITY,
                this@toBundle.qty
            )
            putDouble(
                ACTION_EVENT_ARG_PAYMENT_ITEM_PRICE,
                this@toBundle.price
            )
            putDouble(
                ACTION_EVENT_ARG_PAYMENT_REVENUE,
                this@toBundle.price
            )
            putString(
                ACTION_EVENT_ARG_PAYMENT_CURRENCY,
                this@toBundle.currency
            )
            // transactionId has no label, yet it resolves to the event's property because Bundle
            // has no member of that name.
            putString(
                ACTION_EVENT_ARG_PAYMENT_TRANSACTION_ID,
                transactionId
            )
        }

        is ActionEvent.SelectedSubtitle -> {
            // SelectedSubtitle writes the material id and the chosen subtitle language string.
            putInt(
                ACTION_EVENT_ARG_MATERIAL_VIEW_MATERIAL_ID,
                this@toBundle.materialId
            )
            putString(
                ACTION_EVENT_ARG_SUBTITLE_LANGUAGE,
                this@toBundle.language
            )
        }

        is ActionEvent.MaterialViewChangeContributionsFilter -> {
            // MaterialViewChangeContributionsFilter writes both ids plus the filter value and,
            // from filerLabel, the filter label.
            putInt(
                ACTION_EVENT_ARG_MATERIAL_VIEW_MATERIAL_ID,
                this@toBundle.materialId
            )
            putInt(
                ACTION_EVENT_ARG_LP_COURSE_ID,
                this@toBundle.courseId
            )
            putString(
                ACTION_EVENT_ARG_FILTER_VALUE,
                this@toBundle.filterValue
            )
            putString(
                ACTION_EVENT_ARG_FILTER_LABEL,
                this@toBundle.filerLabel
            )
        }

        is ActionEvent.MaterialViewChangeContributionsLike -> {
            putInt(
                ACTION_EVENT_ARG_MATERIAL_VIEW_MATERIAL_ID,
                this@toBundle.materialId
            )
            putInt(
                ACTION_EVENT_ARG_LP_COURSE_ID,
                this@toBundle.courseId
            )
            // contributionId is written directly as a Long, with no null fallback, unlike
            // ContributionLike.
            putLong(
                ACTION_EVENT_ARG_CONTRIBUTION_ID,
                this@toBundle.contributionId
            )
        }

        is ActionEvent.ContributionsCreate -> {
            // ContributionsCreate writes both ids and the isQuestion flag.
            putInt(
                ACTION_EVENT_ARG_MATERIAL_VIEW_MATERIAL_ID,
                this@toBundle.materialId
            )
            putInt(
                ACTION_EVENT_ARG_LP_COURSE_ID,
                this@toBundle.courseId
            )
            putBoolean(
                ACTION_EVENT_ARG_CONTRIBUTION_IS_QUESTION,
                this@toBundle.isQuestion
            )
        }

        is ActionEvent.ContributionsRespond -> {
            putInt(
                ACTION_EVENT_ARG_MATERIAL_VIEW_MATERIAL_ID,
                this@toBundle.materialId
            )
            putInt(
                ACTION_EVENT_ARG_LP_COURSE_ID,
                this@toBundle.courseId
            )
            // ContributionsRespond adds parent_id as an Int alongside the ids and isQuestion.
            putInt(
                ACTION_EVENT_ARG_CONTRIBUTION_PARENT_ID,
                this@toBundle.parentId
            )
            putBoolean(
                ACTION_EVENT_ARG_CONTRIBUTION_IS_QUESTION,
                this@toBundle.isQuestion
            )
        }

        is ActionEvent.ServerChanged -> {
            // ServerChanged writes only the material and course ids.
            putInt(
                ACTION_EVENT_ARG_MATERIAL_VIEW_MATERIAL_ID,
                this@toBundle.materialId
            )
            putInt(
                ACTION_EVENT_ARG_LP_COURSE_ID,
                this@toBundle.courseId
            )
        }

        is ActionEvent.ProfileDownloadCertificate -> {
            // ProfileDownloadCertificate converts an optional courseId and writes 0 when it is
            // null. ProfileShareCertificate below writes a required Int.
            putInt(
                ACTION_EVENT_ARG_LP_COURSE_ID,
                this@toBundle.courseId?.toInt() ?: 0
            )
        }

        is ActionEvent.ProfileShareCertificate -> {
            putInt(
                ACTION_EVENT_ARG_LP_COURSE_ID,
                this@toBundle.courseId
            )
        }

        is ActionEvent.DownloadDelete -> {
            // DownloadDelete writes only the course id.
            putInt(
                ACTION_EVENT_ARG_LP_COURSE_ID,
                this@toBundle.courseId
            )
        }

        is ActionEvent.AudioMode -> {
            // AudioMode writes the material id and, under is_active, whether the mode is on.
            putInt(
                ACTION_EVENT_ARG_MATERIAL_VIEW_MATERIAL_ID,
                this@toBundle.materialId
            )
            putBoolean(
                ACTION_EVENT_ARG_IS_ACTIVE,
                this@toBundle.isActivate
            )
        }

        else -> {}
    }
}
