/*
 * Defines the one-shot navigation effect that carries a chosen category and the user's id and
 * accountless flag.
 */
package com.renmefen.explorer

import com.renmefen.domain.model.categories.Category

sealed class ExplorerViewEffect {
    data class NavigateToCategory(val category: Category, val userId: Int, val isAccountless: Boolean) :
        ExplorerViewEffect()
}
