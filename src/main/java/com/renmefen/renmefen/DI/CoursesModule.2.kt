package com.renmefen.renmefen.DI

import com.renmefen.renmefen.Courses.ConceptsCourseAdapter
import com.renmefen.renmefen.Courses.CourseViewModel
import com.renmefen.renmefen.Courses.MaterialCourseAdapter
import com.renmefen.renmefen.Downloads.DownloadsViewModel
import com.renmefen.renmefen.Downloads.SectionsDownloadedAdapter
import com.renmefen.renmefen.MainActivityViewModel
import com.renmefen.renmefen.Player.PlayerContributionsAdapter
import com.renmefen.renmefen.Player.PlayerViewModel
import com.renmefen.renmefen.Player.ResourcesFilesAdapter
import com.renmefen.renmefen.Player.ResourcesLinksAdapter
import com.renmefen.renmefen.analytics.AnalyticsViewModel
import com.renmefen.renmefen.comments.CommentsViewModel
import com.renmefen.renmefen.downloads.DownloadsAdapter
import com.renmefen.renmefen.forgotpassword.ForgotPasswordViewModel
import com.renmefen.renmefen.settings.SettingsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin module: each viewModel entry is resolved through the Android ViewModel store, so an
 * Activity or Fragment gets the same instance across configuration changes, while each factory
 * entry builds a new adapter on every injection.
 */
val viewModelsAndAdaptersModule = module {
    viewModel(definition = CourseViewModelDefinition)
    viewModel(definition = PlayerViewModelDefinition)
    viewModel(definition = MainActivityViewModelDefinition)
    viewModel(definition = DownloadsViewModelDefinition)
    viewModel(definition = ForgotPasswordViewModelDefinition)
    viewModel(definition = CommentsViewModelDefinition)
    viewModel(definition = AnalyticsViewModelDefinition)
    viewModel(definition = SettingsViewModelDefinition)
    // Adapters are factories, not singles, so two screens never share one adapter and its item
    // list or listener.
    factory(definition = PlayerContributionsAdapterDefinition)
    factory(definition = ConceptsCourseAdapterDefinition)
    factory(definition = MaterialCourseAdapterDefinition)
    factory(definition = DownloadsAdapterDefinition)
    factory(definition = SectionsDownloadedAdapterDefinition)
    factory(definition = ResourcesFilesAdapterDefinition)
    factory(definition = ResourcesLinksAdapterDefinition)
}
