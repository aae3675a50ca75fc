/*
 * Koin module that builds AgendaConfViewModel under the AGENDA_VIEW_MODEL name, injecting the use
 * case bound as "ConfUseCase".
 */
@file:JvmName("ConfModuleKt")

package com.renmefen.conf

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

const val AGENDA_VIEW_MODEL = "agendaConfViewModel"
val confModule = module {
    viewModel (named(AGENDA_VIEW_MODEL)){
        AgendaConfViewModel(get(named("ConfUseCase")))
    }
}
