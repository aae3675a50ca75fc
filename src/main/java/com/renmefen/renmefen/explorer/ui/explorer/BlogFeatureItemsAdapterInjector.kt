/*
 * Resolves a BlogFeatureItemsAdapter from the Koin scope that getDefaultScope returns for the
 * given Android component, forwarding the optional qualifier and parameter definition on every
 * invoke.
 */
package com.renmefen.renmefen.explorer.ui.explorer

import android.content.ComponentCallbacks
import com.renmefen.renmefen.blog.ui.blog.BlogFeatureItemsAdapter
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class BlogFeatureItemsAdapterInjector(
    private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: ParametersDefinition?
) : Function0<Any?> {
    override fun invoke(): Any {
        // Koin throws if no matching definition exists; whether each call yields a new adapter
        // depends on the definition.
        return callbacks.getDefaultScope().get(BlogFeatureItemsAdapter::class, qualifier, function)
    }
};
