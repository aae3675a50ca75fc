/*
 * Registers Koin factories for the authentication layer, so each request builds a fresh AuthRemote
 * over the Network client, an AuthRepository over AuthRemote and AuthDao, and an AuthViewModel
 * over that repository.
 */
package com.renmefen.renmefen.auth.utils

import com.renmefen.domain.usecases.authentication.DeleteTokenUseCase
import com.renmefen.domain.usecases.authentication.StoreTokenUseCase
import com.renmefen.renmefen.Data.Source.Local.AuthDao
import com.renmefen.renmefen.Remote.Network
import com.renmefen.renmefen.auth.AuthViewModel
import com.renmefen.renmefen.auth.source.AuthRemote
import com.renmefen.renmefen.auth.source.AuthRepository
import org.koin.core.qualifier.named
import org.koin.dsl.module

val authModule =
    module {

        factory{
            AuthRepository(
                get<AuthRemote>(),
                get<AuthDao>()
            )
        }

        factory {
            AuthRemote(
                get<Network>()
            )
        }

        // The two token use cases are looked up by qualifier name, so their definitions must be
        // registered under exactly "storeTokenUseCase" and "deleteTokenUseCase" or resolution
        // fails at runtime.
        factory {
            val repository: AuthRepository = get()
            AuthViewModel(
                repository,
                get<StoreTokenUseCase>(named("storeTokenUseCase")),
                get<DeleteTokenUseCase>(named("deleteTokenUseCase"))
            )
        }

    }
