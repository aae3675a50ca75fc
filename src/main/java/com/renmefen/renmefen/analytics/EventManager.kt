/*
 * Turns app actions into analytics events: each tracker builds a fresh Bundle of key/value
 * parameters and passes it, with an event name, to MainApplication.firebaseAnalytics.logEvent, so
 * every call logs exactly one event. Every bundle starts with the same hard-coded versionName
 * string. Numeric ids go in through putInt, while text, including nullable text, goes through
 * putString. The object keeps no state of its own; the only shared piece is the analytics instance
 * on MainApplication, which has to be ready before any tracker runs. The event name is fixed
 * inside each tracker, except for purchase events, where the caller supplies it.
 */
package com.renmefen.renmefen.analytics

import android.os.Bundle
import com.renmefen.renmefen.MainApplication
import com.renmefen.renmefen.conf.models.ConfTalk
import com.renmefen.renmefen.explorer.models.Course

/**
 * Placeholder written as userEmail by trackEventOpenApp when no email is known, so open_app never
 * carries a null email.
 */
private const val ERROR_EMAIL_PASSED = "User Email Not Set"
/**
 * Compile-time constant, so the platform tag is the same in every build and is not read at
 * runtime.
 */
private const val SOURCE_MOBILE = "app-android"

/**
 * Every tracker fills its own bundle and logs it at once, so calls do not share or modify each
 * other's key set.
 */
object EventManager {

	/**
	 * userId arrives as an Int but is stored as text, so in open_app the userId key is a string,
	 * as it is in signIn, not an integer like item_id elsewhere.
	 */
	fun trackEventOpenApp(userId: Int, email: String?, userType: String) {
		val params = Bundle().apply {
			// The versionName text is written out by hand in every tracker, so changing it means
			// editing each copy in this object.
			putString("versionName", "43.76.139")
			putString("userId", userId.toString())
			// Only null is replaced: email = null gives the placeholder text, while any non-null
			// string, blank ones included, is logged as given.
			putString("userEmail", email ?: ERROR_EMAIL_PASSED)
			putString("userType", userType)
		}

		MainApplication.firebaseAnalytics.logEvent("open_app", params)
	}

	/**
	 * Logs under the capitalised name SignUp, while the sign-in tracker uses signIn; unlike
	 * signIn, this event sends no userId.
	 */
	fun trackEventSingUp(email: String, fullName: String, userName: String, typeMethod: String) {
		val params = Bundle().apply {
			putString("versionName", "43.76.139")
			putString("userEmail", email)
			putString("userFullName", fullName)
			putString("userName", userName)
			putString("loginType", typeMethod)
		}

		MainApplication.firebaseAnalytics.logEvent("SignUp", params)
	}

	fun trackEventSingIn(userId: String?, email: String, fullName: String, userName: String, loginType: String) {
		val params = Bundle().apply {
			putString("versionName", "43.76.139")
			putString("userEmail", email)
			putString("userFullName", fullName)
			putString("userName", userName)
			putString("loginType", loginType)
			// With userId = null, "userId" holds null. The key is still present in every signIn
			// event.
			putString("userId", userId)
		}

		MainApplication.firebaseAnalytics.logEvent("signIn", params)
	}

	/**
	 * The search text is logged exactly as passed, with no trimming or length check here.
	 */
	fun trackEventSearch(search: String) {
		val params = Bundle().apply {
			putString("versionName", "43.76.139")
			putString("searchText", search)
		}
		MainApplication.firebaseAnalytics.logEvent("search", params)

	}

	/**
	 * subSection defaults to an empty string, so sub_section is present in every go_to_course
	 * event and is empty when the caller omits it.
	 */
	fun trackEventGoToCourse(course: Course, section: String, subSection: String = "") {
		val params = Bundle().apply {
			putString("versionName", "43.76.139")
			// course.id goes in as an Int with putInt, while the other course fields are stored as
			// strings.
			putInt("item_id", course.id)
			putString("item_name", course.title)
			putString("content_type", course.content_type)
			putString("section", section)
			putString("sub_section", subSection)
		}
		MainApplication.firebaseAnalytics.logEvent("go_to_course", params)
	}

	/**
	 * Uses the same item_id, item_name and content_type keys as go_to_course, with typeFormat
	 * filling content_type.
	 */
	fun trackEventSelectedMaterial(
		materialId: Int,
		itemName: String,
		typeFormat: String,
		userType: String,
		section: String
	) {
		val params = Bundle().apply {
			putString("versionName", "43.76.139")
			putInt("item_id", materialId)
			putString("item_name", itemName)
			putString("content_type", typeFormat)
			putString("userType", userType)
			putString("section", section)
		}

		MainApplication.firebaseAnalytics.logEvent("go_to_material", params)
	}

	fun trackEventAssignLearningPath(learningPathId: Int, userType: String) {
		val params = Bundle().apply {
			putString("versionName", "43.76.139")
			putInt("learningPathId", learningPathId)
			putString("userType", userType)

		}
		MainApplication.firebaseAnalytics.logEvent("assignLearningPath", params)
	}

	/**
	 * learningPathId is only written when it is not null. If it is null, the event carries no
	 * learningPathId.
	 */
	fun trackEventDeleteLearningPath(learningPathId: Int?, userType: String?) {
		val params = Bundle().apply {
			putString("versionName", "43.76.139")
			if (learningPathId != null) {
				putInt("learningPathId", learningPathId)
			}
			// A null userType is still written, so the key exists with a null value, whereas a
			// null learningPathId leaves its key out.
			putString("userType", userType)

		}
		MainApplication.firebaseAnalytics.logEvent("deleteLearningPath", params)
	}

	/**
	 * startDownload and cancelDownload carry the same four keys, and only the event name tells
	 * them apart. Their put calls run in a different order, which does not matter because Bundle
	 * values are read back by key.
	 */
	fun trackEventDownloadStartMaterial(
		materialId: Int,
		userType: String,
		screenView: String,
		typeDownload: String
	) {
		val params = Bundle().apply {
			putString("versionName", "43.76.139")
			putInt("materialId", materialId)
			putString("typeDownload", typeDownload)
			putString("userType", userType)
			putString("screenView", screenView)

		}
		MainApplication.firebaseAnalytics.logEvent("startDownload", params)
	}

	fun trackEventDownloadCancelMaterial(
		materialId: Int,
		userType: String,
		screenView: String,
		typeDownload: String
	) {
		val params = Bundle().apply {
			putString("versionName", "43.76.139")
			putInt("materialId", materialId)
			putString("userType", userType)
			putString("typeDownload", typeDownload)
			putString("screenView", screenView)
		}
		MainApplication.firebaseAnalytics.logEvent("cancelDownload", params)
	}

	fun trackEventGoToLearningPath(learningPathId: Int, userType: String, screenView: String) {
		val params = Bundle().apply {
			putString("versionName", "43.76.139")
			putInt("learningPathId", learningPathId)
			putString("userType", userType)
			putString("screenView", screenView)

		}
		MainApplication.firebaseAnalytics.logEvent("goToLearningPath", params)
	}

	/**
	 * screenView is fixed to listUserLearningPaths here rather than taken from the caller.
	 */
	fun trackEventLearningPathCreated(learningPathId: Int, learningPathName: String, userType: String) {
		val params = Bundle().apply {
			putString("versionName", "43.76.139")
			putInt("learningPathId", learningPathId)
			putString("learningPathName", learningPathName)
			putString("userType", userType)
			putString("screenView", "listUserLearningPaths")
		}
		MainApplication.firebaseAnalytics.logEvent("createLearningPath", params)
	}

	fun trackEventAddCourseToLearningPath(courseId: Int?, learningPathId: Int, userType: String?, screenView: String) {
		val params = Bundle().apply {
			putString("versionName", "43.76.139")
			// Example: courseId = null and learningPathId = 7 logs learningPathId 7 and no
			// courseId key at all.
			if (courseId != null) {
				putInt("courseId", courseId)
			}
			putInt("learningPathId", learningPathId)
			putString("userType", userType)
			putString("screenView", screenView)

		}
		MainApplication.firebaseAnalytics.logEvent("addCourseToLearningPath", params)
	}

	/**
	 * screenView is fixed to listCoursesToAdd, so this event cannot report any other screen.
	 */
	fun trackEventFilterCourseByCategory(categoryId: Int, userType: String?) {
		val params = Bundle().apply {
			putString("versionName", "43.76.139")
			putInt("categoryId", categoryId)
			putString("userType", userType)
			putString("screenView", "listCoursesToAdd")
		}
		MainApplication.firebaseAnalytics.logEvent("filterCoursesByCategory", params)
	}

	/**
	 * Same keys and null handling as trackEventDeleteLearningPath; only the event name
	 * swipeToDeleteLearningPath differs.
	 */
	fun trackEventDeleteLearningPathWithSwipe(learningPathId: Int?, userType: String?) {
		val params = Bundle().apply {
			putString("versionName", "43.76.139")
			if (learningPathId != null) {
				putInt("learningPathId", learningPathId)
			}
			putString("userType", userType)
		}
		MainApplication.firebaseAnalytics.logEvent("swipeToDeleteLearningPath", params)
	}

	/**
	 * learningPathId is optional, but courseId is always written as an Int.
	 */
	fun trackEventDeleteCourseFromLearningPath(learningPathId: Int?, courseId: Int, userType: String?) {
		val params = Bundle().apply {
			putString("versionName", "43.76.139")
			if (learningPathId != null) {
				putInt("learningPathId", learningPathId)
			}
			putInt("courseId", courseId)
			putString("userType", userType)
		}
		MainApplication.firebaseAnalytics.logEvent("swipeToDeleteCourseFromLearningPath", params)
	}

	fun trackEventLive(liveId: Int, userType: String?, screenView: String, actionPlayer: String) {
		val params = Bundle().apply {
			putString("versionName", "43.76.139")
			putInt("liveId", liveId)
			putString("userType", userType)
			putString("screenView", screenView)
			// The actionPlayer argument is stored under the key actionLive, not under a key
			// matching its own name.
			putString("actionLive", actionPlayer)
		}
		MainApplication.firebaseAnalytics.logEvent("live", params)
	}

	/**
	 * The event name comes from the caller, so one bundle layout serves several purchase events;
	 * planId is written under the key plan.
	 */
	fun trackEventPurchaseSubscription(
		event: String,
		planId: String,
		reason: String,
		courseId: Int? = null
	) {
		val params = Bundle().apply {
			putString("versionName", "43.76.139")
			putString("plan", planId)
			putString("reason", reason)
			// With no course, item_id is not written. Example: a call with courseId = 12 followed
			// by one with null carries no item_id, because each call has its own bundle.
			if (courseId != null) {
				putInt("item_id", courseId)
			}
		}
		MainApplication.firebaseAnalytics.logEvent(event, params)
	}

	// =====================================================CONF=============================================//
	fun trackEventGoToConf(userType: String) {
		// Most conf trackers below log only versionName and userType and differ just by event
		// name.
		val params = Bundle().apply {
			putString("versionName", "43.76.139")
			putString("userType", userType)
		}
		MainApplication.firebaseAnalytics.logEvent("go_to_conf", params)
	}

	fun trackEventGoToConfEvent(liveEventConf: ConfTalk, userType: String) {
		val params = Bundle().apply {
			putString("versionName", "43.76.139")
			// Safe call: when liveEventConf.live is null, slug_event is stored with a null value
			// instead of throwing.
			putString("slug_event", liveEventConf.live?.slug)
			putString("event_type", liveEventConf.ticketType)
			putString("event_name", liveEventConf.title)
			putString("userType", userType)
		}
		MainApplication.firebaseAnalytics.logEvent("go_to_conf_event", params)
	}

	fun trackEventOpenFileResourceLive(userType: String) {
		val params = Bundle().apply {
			putString("versionName", "43.76.139")
			putString("userType", userType)
		}
		MainApplication.firebaseAnalytics.logEvent("open_file_resource_live", params)
	}

	fun trackEventOpenLinkResourceLive(userType: String) {
		val params = Bundle().apply {
			putString("versionName", "43.76.139")
			putString("userType", userType)
		}
		MainApplication.firebaseAnalytics.logEvent("open_link_resource_live", params)
	}

	fun trackEventShareLive(userType: String) {
		val params = Bundle().apply {
			putString("versionName", "43.76.139")
			putString("userType", userType)
		}
		MainApplication.firebaseAnalytics.logEvent("share_live", params)
	}

	fun trackEventSendMessageLive(userType: String, isReplay: Boolean) {
		val params = Bundle().apply {
			putString("versionName", "43.76.139")
			// is_replay is the only Boolean parameter written anywhere in this object.
			putBoolean("is_replay", isReplay)
			putString("userType", userType)
		}
		MainApplication.firebaseAnalytics.logEvent("send_message_chat_live", params)
	}

	fun trackEventResponsePollLive(userType: String) {
		val params = Bundle().apply {
			putString("versionName", "43.76.139")
			putString("userType", userType)
		}
		MainApplication.firebaseAnalytics.logEvent("response_poll_live", params)
	}

	fun trackEventSendChromecastLive(userType: String) {
		val params = Bundle().apply {
			putString("versionName", "43.76.139")
			putString("userType", userType)
		}
		MainApplication.firebaseAnalytics.logEvent("send_chromecast_live", params)
	}

	fun trackEventCloseLive(userType: String) {
		val params = Bundle().apply {
			putString("versionName", "43.76.139")
			putString("userType", userType)
		}
		MainApplication.firebaseAnalytics.logEvent("close_live", params)
	}

	fun trackEventLikeMessage(userType: String) {
		val params = Bundle().apply {
			putString("versionName", "43.76.139")
			putString("userType", userType)
		}
		MainApplication.firebaseAnalytics.logEvent("like_message_chat_live", params)
	}

	fun trackEventRegisterInConf(userType: String) {
		val params = Bundle().apply {
			putString("versionName", "43.76.139")
			putString("userType", userType)
		}
		MainApplication.firebaseAnalytics.logEvent("register_to_conf", params)
	}

	/**
	 * open_day_submit and open_day_webview_close send the same userEmail and submitAt pair, and
	 * submitAt is logged in whatever format the caller gives it.
	 */
	fun trackEventOpenDaySubmit(email: String, submitAt: String) {
		val params = Bundle().apply {
			putString("versionName", "43.76.139")
			putString("userEmail", email)
			putString("submitAt", submitAt)
		}
		MainApplication.firebaseAnalytics.logEvent("open_day_submit", params)
	}

	fun trackEventOpenDayWebViewClose(email: String, submitAt: String) {
		val params = Bundle().apply {
			putString("versionName", "43.76.139")
			putString("userEmail", email)
			putString("submitAt", submitAt)
		}
		MainApplication.firebaseAnalytics.logEvent("open_day_webview_close", params)
	}

	/**
	 * sourceMobile is set only on this event in this object, so the events logged after it do not
	 * carry it.
	 */
	fun trackEventGoToPodcast(podcastName: String) {
		val params = Bundle().apply {
			putString("versionName", "43.76.139")
			putString("podcastName", podcastName)
			putString("sourceMobile", SOURCE_MOBILE)
		}
		MainApplication.firebaseAnalytics.logEvent("go_to_podcast", params)
	}


}
