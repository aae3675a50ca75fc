package com.renmefen.shared.extensions

import android.content.Context
import android.content.Intent
import com.renmefen.domain.model.IntentRedirectTo

/**
 * The package is restricted to this app so only its own activity can match the action.
 */
fun Intent.goToMaterialLecture(context: Context, materialId: Int, courseId: Int): Intent {
    this.action = "action.materiallecture.open"
    this.setPackage(context.packageName).putExtra("materialIdKey", materialId)
        .putExtra("courseIdKey", courseId)
    return this
}

fun Intent.goToMainActivity(
    context: Context,
    saveAuthEntity: Boolean = false,
    authEntityJson: String? = null
): Intent {
    // The auth entity JSON may be null; the receiver must handle a missing value.
    this.action = ".MainActivity"
    this.setPackage(context.packageName).putExtra("saveAuthEntity", saveAuthEntity)
        .putExtra("authEntity", authEntityJson)
    return this
}

/**
 * The user id (when known) and the screen to return to after onboarding travel as extras.
 */
fun Intent.goToOnboarding(
    context: Context,
    userId: Int? = null,
    intentRedirectTo: IntentRedirectTo = IntentRedirectTo()
): Intent {
    this.action = "action.OnboardingActivity.open"
    this.setPackage(context.packageName)
    userId?.let { putExtra("userId", it) }
    putRedirectTo(intentRedirectTo)
    return this
}

/**
 * Opens onboarding at the step named by onBoardingKeyView (for example "interests_view") for the
 * account of the validated email link.
 */
fun Intent.goToOnboarding(
    context: Context,
    email: String,
    token: String,
    onBoardingKeyView: String
): Intent {
    this.action = "action.OnboardingActivity.open"
    this.setPackage(context.packageName)
        .putExtra("email", email)
        .putExtra("token", token)
        .putExtra("onBoardingKeyView", onBoardingKeyView)
    return this
}

/**
 * Opens the login screen; the user id (when known) and the screen to return to travel as extras.
 */
fun Intent.goToLogin(
    context: Context,
    userId: Int? = null,
    intentRedirectTo: IntentRedirectTo = IntentRedirectTo()
): Intent {
    this.action = "action.LoginActivity.open"
    this.setPackage(context.packageName)
    userId?.let { putExtra("userId", it) }
    putRedirectTo(intentRedirectTo)
    return this
}

/**
 * Opens the course in the material view; origin names the screen it was opened from.
 */
fun Intent.goToMaterialView(context: Context, courseId: Int, origin: String): Intent {
    this.setClassName(context, "com.renmefen.materialview.MaterialViewActivity")
    putExtra("courseIdKey", courseId).putExtra("origin", origin)
    return this
}

/**
 * Opens the blog post; origin names the screen it was opened from. The post screen reads its
 * author as JSON, which a username is not, so the author is not handed on.
 */
fun Intent.goToBlog(context: Context, postId: Int, author: String, origin: String): Intent {
    this.setClassName(context, "com.renmefen.renmefen.blog.ui.blogpost.BlogPostActivity")
    putExtra("blogId", postId).putExtra("origin", origin)
    return this
}

private fun Intent.putRedirectTo(intentRedirectTo: IntentRedirectTo) {
    putExtra("redirectToScreen", intentRedirectTo.redirectToScreen)
    putExtra("redirectToId", intentRedirectTo.redirectToId)
}

fun Intent.goToLive(
    context: Context,
    liveSlug: String,
    mdsLiveId: String,
    stagesString: String
): Intent {
    this.action = "action.LiveActivity.open"
    this.setPackage(context.packageName)
        .putExtra("liveSlug", liveSlug)
        .putExtra("liveId", mdsLiveId)
        .putExtra("stages", stagesString)
    return this
}
