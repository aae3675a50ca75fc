/*
 * Registers the resources view model with Koin under a name, built fresh on each request with the
 * named resources use case.
 */
package com.dorroro.material_resources

import org.koin.core.qualifier.named
import org.koin.dsl.module

const val RESOURCES_VIEW_MODEL = "resourcesViewModel"

val resourcesModule = module {

    factory(named(RESOURCES_VIEW_MODEL)) {
        ResourcesViewModel(
            getResourcesUseCase = get(named("getResourcesUseCase"))
        )
    }

}
