/*
 * Registers three Koin view-model definitions, each under a string qualifier, so injection sites
 * must use these same constants to resolve them. The notifications and mentions view models fetch
 * use cases by named qualifiers. Resolution fails at runtime unless some loaded module declares
 * those names.
 */
package com.renmefen.notifications

import com.renmefen.notifications.mentions.MentionsViewModel
import com.renmefen.notifications.newness.NotificationsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

const val NOTIFICATIONS_VIEW_MODEL = "notificationsViewModel"
const val MENTIONS_VIEW_MODEL = "mentionsViewModel"
const val SHARED_NOTIFICATIONS_VIEW_MODEL = "SharedNotificationsViewModel"

val notificationsModule = module {
    viewModel(named(NOTIFICATIONS_VIEW_MODEL)) {
        NotificationsViewModel(get(named("notificationsUseCase")))
    }

    viewModel(named(MENTIONS_VIEW_MODEL)) {
        MentionsViewModel(
            get(named("notificationsUseCase")),
            get(named("contributionsUseCase"))
        )
    }

    // Takes no dependencies, so each resolution builds it from defaults only.
    viewModel(named(SHARED_NOTIFICATIONS_VIEW_MODEL)) {
        SharedNotificationsViewModel()
    }
}
