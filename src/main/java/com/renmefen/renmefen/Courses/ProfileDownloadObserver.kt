/*
 * Observes profile results and copies the user's can_download value into MaterialFragment's shared
 * userCanDownload flag.
 */
package com.renmefen.renmefen.Courses

import androidx.lifecycle.Observer
import com.renmefen.domain.RenmefenResult
import com.renmefen.renmefen.profile.ProfileUser

internal object ProfileDownloadObserver : Observer<RenmefenResult<ProfileUser>> {
    override fun onChanged(result: RenmefenResult<ProfileUser>?) {
        when(result){
            is RenmefenResult.Success -> {
                // Any non-success result, including null, leaves the last stored value unchanged.
                MaterialFragment.userCanDownload = result.data.can_download
            }
            else -> {}
        }
    }
}
