/*
 * Koin module that builds a fresh MaterialViewViewModel and PipActionsManager on each request,
 * each under its string qualifier; the view model needs a repository bound under the name
 * materialProgressRepository.
 */
package com.renmefen.materialview

import com.renmefen.materialview.utils.PipActionsManager
import org.koin.core.qualifier.named
import org.koin.dsl.module

const val MATERIAL_VIEW_VIEW_MODEL = "materialViewViewModel"
const val PIP_ACTIONS_MANAGER = "PipActionsManager"

val materialViewModule = module {

    factory(named(MATERIAL_VIEW_VIEW_MODEL)) {
        MaterialViewViewModel(
            materialProgressRepository = get(named("materialProgressRepository"))
        )
    }

    factory(named(PIP_ACTIONS_MANAGER)) { PipActionsManager() }
}
