/*
 * Exposes FragmentExplorerContentBinding::bind as a shared function object that maps a root view
 * to its binding.
 */
package com.renmefen.renmefen.explorer.ui.explorer

import android.view.View
import com.renmefen.renmefen.databinding.FragmentExplorerContentBinding

internal object ExplorerContentBinder : Function1<View, FragmentExplorerContentBinding> by FragmentExplorerContentBinding::bind
