/*
 * Registers a Koin view-model definition that builds StoriesViewModel from the UserUseCase bound
 * under the "UserUseCase" qualifier and a new, empty MutableLiveData.
 */
package com.example.rewind.di

import androidx.lifecycle.MutableLiveData
import com.example.rewind.state.StoriesState
import com.example.rewind.viewmodel.StoriesViewModel
import com.renmefen.domain.usecases.user.UserUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val rewindViewModelModule = module {
    viewModel {
        StoriesViewModel(
            get(named("UserUseCase")),
            MutableLiveData<StoriesState>()
        )
    }
}
