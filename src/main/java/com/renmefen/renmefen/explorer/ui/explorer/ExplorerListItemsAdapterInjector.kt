/*
 * Looks up an ExplorerListItemsAdapter in the component's Koin default scope each time it is
 * invoked, passing the optional qualifier and parameter definition straight to Scope.get.
 */
package com.renmefen.renmefen.explorer.ui.explorer

import android.content.ComponentCallbacks
import com.renmefen.renmefen.explorer.ui.explorerlist.ExplorerListItemsAdapter
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ExplorerListItemsAdapterInjector(
    private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: ParametersDefinition?
) : Function0<Any?> {
    override fun invoke(): Any {
        // Throws if Koin has no matching definition; the scope lifetime depends on the component.
        return callbacks.getDefaultScope().get(ExplorerListItemsAdapter::class, qualifier, function)
    }
};
