package com.renmefen.renmefen.explorer.ui.explorer

import androidx.lifecycle.Observer
import com.renmefen.domain.RenmefenResult
import com.renmefen.renmefen.Courses.models.CountClassesSeen
import com.renmefen.renmefen.Utils.extension.handleState

internal class ValidateShowCountClassesSeenObserver(private val fragment: ExplorerContentFragment) :
    Observer<RenmefenResult<CountClassesSeen>> {
    override fun onChanged(value: RenmefenResult<CountClassesSeen>) {
        // Only success is handled here, and the count is shown only for a Renmefen day user;
        // otherwise nothing changes.
        value.handleState(
            onSuccess = { data ->
                if (data.userRenmefenDay) {
                    fragment.showCountClassesSeenRenmefenDay(data)
                }
            }
        )
    }
}
