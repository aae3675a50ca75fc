/*
 * Resolves the same ExplorerListItemsAdapter type as ExplorerListItemsAdapterInjector, through the
 * component's Koin default scope with the given qualifier and parameters.
 */
package com.renmefen.renmefen.explorer.ui.explorer

import android.content.ComponentCallbacks
import com.renmefen.renmefen.explorer.ui.explorerlist.ExplorerListItemsAdapter
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ExplorerListItemsAdapterInjector2(
    private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: ParametersDefinition?
) : Function0<Any?> {
    override fun invoke(): Any {
        // Whether this returns the same adapter as the other injector depends on the Koin
        // definition, not on this class.
        return callbacks.getDefaultScope().get(ExplorerListItemsAdapter::class, qualifier, function)
    }
};
