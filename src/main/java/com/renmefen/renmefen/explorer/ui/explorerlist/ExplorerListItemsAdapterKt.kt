/*
 * Holds a shared string constant for this package, exposed to Java under a fixed class name.
 */
@file:JvmName("ExplorerListItemsAdapterKt")

package com.renmefen.renmefen.explorer.ui.explorerlist

const val SECTION = "explore_all_courses"
