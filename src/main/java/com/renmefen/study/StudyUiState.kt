/*
 * Lists the states the study view model can publish. The four list states each carry the data for
 * one screen section, and the hours modal reacts only to ListUserHoursStudy.
 */
package com.renmefen.study

import com.renmefen.domain.model.learningpaths.UserLearningPath
import com.renmefen.domain.model.material.LastMaterialViewed
import com.renmefen.domain.model.user.UserHoursStudy
import com.renmefen.domain.model.user.UserStats

sealed class StudyUiState {
    object Loading : StudyUiState()
    class ListUserLearningPaths(val list: List<UserLearningPath>) : StudyUiState()
    class ListLastMaterialsViewed(val list: List<LastMaterialViewed>) : StudyUiState()
    class ListUserStats(val list: List<UserStats>) : StudyUiState()
    class ListUserHoursStudy(val list: List<UserHoursStudy>) : StudyUiState()
    object Error : StudyUiState()
}
