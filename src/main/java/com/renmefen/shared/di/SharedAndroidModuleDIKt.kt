/*
 * Defines a Koin module that registers two view models as factories, each under a string
 * qualifier, so every injection builds a new instance. The main-activity view model receives the
 * dependency qualified by ONBOARDING_USE_CASE.
 */
package com.renmefen.shared.di

import com.renmefen.domain.usecases.ONBOARDING_USE_CASE
import com.renmefen.shared.viewmodels.main.SharedMainActivityViewModel
import com.renmefen.shared.viewmodels.materialview.SharedMaterialViewViewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

const val MAIN_ACTIVITY_SHARED_VIEW_MODEL = "MainActivitySharedViewModel"
const val MATERIAL_ACTIVITY_SHARED_VIEWMODEL = "materialViewSharedViewModel"

val sharedAndroidModule = module {

    /**ViewModels*/
    factory(qualifier = named(MATERIAL_ACTIVITY_SHARED_VIEWMODEL)) { SharedMaterialViewViewModel() }
    factory(qualifier = named(MAIN_ACTIVITY_SHARED_VIEW_MODEL)) { SharedMainActivityViewModel(get(named(ONBOARDING_USE_CASE))) }

}
