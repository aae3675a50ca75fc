/*
 * Watches class-count results from LiveData and, on success, can halt the shared static player and
 * push the billing screen on top of the player activity.
 */
package com.renmefen.renmefen.Player

import android.content.Intent
import androidx.lifecycle.Observer
import com.renmefen.domain.RenmefenResult
import com.renmefen.renmefen.Courses.models.CountClassesSeen
import com.renmefen.renmefen.Utils.extension.handleState
import com.renmefen.renmefen.billing.BillingActivity

internal class PlayerActivityCountClassesSeenObserver<T> constructor(private val activity: PlayerActivity) : Observer<RenmefenResult<CountClassesSeen>> {
  override fun onChanged(it: RenmefenResult<CountClassesSeen>) {
        // Only the success callback is passed, so error and loading results produce no action in
        // this observer.
        it.handleState(onSuccess = {
            // Stops playback and opens billing once the Renmefen Day class limit is reached
            if (it.userRenmefenDay && activity.remoteConfig.isRenmefenDayAndroidValue && it.limitReached) {
                // exoPlayerView is reached through the class, not the instance, and a null view or
                // player skips the stop without failing.
                PlayerActivity.exoPlayerView?.player?.stop()
                activity.startActivity(Intent(activity, BillingActivity::class.java))
            }
        })
    }
}
