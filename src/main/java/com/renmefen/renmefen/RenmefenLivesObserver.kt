/*
 * Bridges the live-list LiveData to MainActivity by passing each non-null result through
 * handleStateRequest.
 */
package com.renmefen.renmefen

import androidx.lifecycle.Observer
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.live.models.LiveResult

internal class RenmefenLivesObserver(private val activity: MainActivity):
        Observer<Result<Any?>> {

    override fun onChanged(data: Result<Any?>?) {
        data?.let {
            activity.handleStateRequest
                    .handleState(it, success = {
                        activity.liveState(it as? LiveResult)
                    })
        }
    }
}
