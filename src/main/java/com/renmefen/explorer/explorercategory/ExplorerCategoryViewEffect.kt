/*
 * Defines one-off navigation events to course or learning-path screens, each carrying the chosen
 * category id.
 */
package com.renmefen.explorer.explorercategory

sealed class ExplorerCategoryViewEffect {

    data class NavigateToExplorerCourses(val categoryId: Int) : ExplorerCategoryViewEffect()

    data class NavigateToExplorerLearningPaths(val categoryId: Int, val isAccountless: Boolean) : ExplorerCategoryViewEffect()

}
