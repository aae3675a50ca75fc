/*
 * Routes each course result into the player activity's UI: success builds the course tab pager,
 * while error and loading switch the screen state.
 */
package com.renmefen.renmefen.Player

import androidx.lifecycle.Observer
import com.renmefen.domain.RenmefenResult
import com.renmefen.renmefen.Courses.Course
import com.renmefen.renmefen.Utils.extension.handleState

internal class PlayerActivityMaterialCourseObserver<T> constructor(private val activity: PlayerActivity) : Observer<RenmefenResult<Course>> {
  override fun onChanged(it: RenmefenResult<Course>?) {
        // A null emission is ignored by the safe call and leaves the current screen state
        // unchanged.
        it?.handleState(onSuccess =  {
            activity.setTabCoursePager(it)
        },
        onError = {
            activity.setStateError()
        },
        onLoading = {
            activity.setStateLoading()
        })
    }
}
