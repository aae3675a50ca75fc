/*
 * Saves the given token by passing it unchanged to AuthenticationRepository.storeToken whenever
 * this use case is invoked as a function.
 */
package com.renmefen.domain.usecases.authentication

import com.renmefen.domain.repository.authentication.AuthenticationRepository

class StoreTokeninteractor(
        private val authenticationRepository: AuthenticationRepository
) : StoreTokenUseCase {
    override suspend operator fun invoke(token: String) {
        return authenticationRepository.storeToken(token)
    }
}
