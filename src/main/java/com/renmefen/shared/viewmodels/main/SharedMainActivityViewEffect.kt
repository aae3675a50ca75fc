/*
 * Lists navigation requests posted through SharedMainActivityViewModel.setViewEffect: opening a
 * learning path's detail, continuing the last viewed material, or creating a learning path, each
 * carrying a Fragment.
 */
package com.renmefen.shared.viewmodels.main

import androidx.fragment.app.Fragment
import com.renmefen.domain.model.learningpaths.UserLearningPath
import com.renmefen.domain.model.material.LastMaterialViewed

sealed class SharedMainActivityViewEffect {
    data class NavigateToUserLearningPathDetail(
        val fragment: Fragment,
        val userLearningPath: UserLearningPath
    ): SharedMainActivityViewEffect()

    data class NavigateToMaterialContinueLearning(
        val fragment: Fragment,
        val lastMaterialViewed: LastMaterialViewed
    ): SharedMainActivityViewEffect()

    data class NavigateToCreateLearningPath(
        val fragment: Fragment
    ): SharedMainActivityViewEffect()
}
