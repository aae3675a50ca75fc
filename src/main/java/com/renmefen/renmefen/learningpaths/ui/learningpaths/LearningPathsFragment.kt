/*
 * Exposes its list operations as static companion callbacks, so every instance shares one set and
 * the latest assignment replaces the earlier one.
 */
package com.renmefen.renmefen.learningpaths.ui.learningpaths

import androidx.fragment.app.Fragment
import com.renmefen.renmefen.learningpaths.models.UserLearningPath

/**
 * The user's list of learning paths. Other screens reach the shown list only through these
 * callbacks, which the list sets while it is on screen; a null callback means no list is open.
 */
class LearningPathsFragment : Fragment() {

    companion object {
        var onToggleButtonCreate: (() -> Unit)? = null
        var onRedirectCourseBackground: (() -> Unit)? = null
        var onUpdateListLearningPaths: ((UserLearningPath) -> Unit)? = null
        /**
         * The id is nullable, so a delete can be reported without an id.
         */
        var onDeleteLearningPathInList: ((Int?) -> Unit)? = null
        var onUpdateLearningPathEdited: ((UserLearningPath) -> Unit)? = null
    }
}
