/*
 * Defines the closed set of effects this study code can emit: two navigations to learning paths,
 * opening a sharing modal with image and text, and a data-free DefaultValue.
 */
package com.renmefen.study

import com.renmefen.domain.model.learningpaths.UserLearningPath

sealed class StudyViewEffect {
    data class NavigateToExplorerLearningPaths(val isAccountless: Boolean) : StudyViewEffect()
    data class NavigateToLearningPath(val userLearningPath: UserLearningPath, val isAccountless: Boolean) : StudyViewEffect()
    data class OpenSharingModal(val imageUrl: String, val textContent: String) : StudyViewEffect()
    object DefaultValue : StudyViewEffect()
}
