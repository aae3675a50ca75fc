/*
 * Applies a successful user-data result: it stores the AuthEntity in the UserData instance and
 * then lets the activity hide the bundle-restricted tab and tag Crashlytics. It also triggers the
 * learning-paths create button callback, forwards the user type, and marks the token as stored in
 * the shared view model.
 */
package com.renmefen.renmefen

import androidx.lifecycle.Observer
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.Utils.UserData
import com.renmefen.renmefen.auth.models.AuthEntity
import com.renmefen.renmefen.learningpaths.ui.learningpaths.LearningPathsFragment

internal class UserDataObserver(private val activity: MainActivity):
        Observer<Result<AuthEntity>> {

    override fun onChanged(data: Result<AuthEntity>) {
        activity.handleStateRequest
                .handleState(data, success = {
                    val userData = it as AuthEntity
                    UserData.getInstance().data = userData
                    activity.validateHideExplorer()
                    activity.setUserToCrashlytics()

                    LearningPathsFragment.onToggleButtonCreate?.invoke()

                    activity.userData.data
                            ?.let { it?.type }
                            ?.let { activity.mainActivityViewModel.setUserType(it) }
                    activity.sharedMainActivityViewModel.setTokenStored()
                })
    }
}
