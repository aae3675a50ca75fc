package com.renmefen.shared.extensions

import android.content.Context
import android.content.Intent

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

fun Intent.goToOnboarding(context: Context): Intent {
    this.action = "action.OnboardingActivity.open"
    this.setPackage(context.packageName)
    return this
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
