/*
 * Lists the two states a collapsing toolbar layout can be in: expanded or collapsed.
 */
package com.renmefen.conf

enum class CollapsingToolbarLayoutState {
    EXPANDED,
    COLLAPSED
}
