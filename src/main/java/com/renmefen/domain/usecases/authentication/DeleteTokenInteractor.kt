/*
 * Removes the stored token by delegating to AuthenticationRepository.deleteToken whenever this use
 * case is invoked as a function.
 */
package com.renmefen.domain.usecases.authentication

import com.renmefen.domain.repository.authentication.AuthenticationRepository

class DeleteTokenInteractor(
        private val authenticationRepository: AuthenticationRepository
) : DeleteTokenUseCase {
    override suspend operator fun invoke() {
        return authenticationRepository.deleteToken()
    }
}
