/*
 * Koin definition lambda that builds the player view model from four scope lookups: player
 * repository, gesture listener observer, auth repository and courses repository.
 */
package com.renmefen.renmefen.DI

import com.renmefen.renmefen.Courses.CoursesRepository
import com.renmefen.renmefen.Player.GestureListenerObserver
import com.renmefen.renmefen.Player.PlayerRepository
import com.renmefen.renmefen.Player.PlayerViewModel
import com.renmefen.renmefen.auth.source.AuthRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val PlayerViewModelDefinition = { scope: Scope, _: ParametersHolder ->
    PlayerViewModel(
        scope.get<PlayerRepository>(),
        scope.get<GestureListenerObserver>(),
        scope.get<AuthRepository>(),
        scope.get<CoursesRepository>()
    )
}
