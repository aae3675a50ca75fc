/*
 * A view model with an empty view state that exposes a promo text flow, which starts as an empty
 * string. On creation it casts the held repository to UserRepositoryImpl and calls getSingleUser
 * on its data source, without keeping the result.
 */
package com.renmefen.home.view

import base.BaseViewModel
import base.EmptyViewState
import com.renmefen.data.repository.implementations.UserRepositoryImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import tracking.TrackActionUseCase
import tracking.TrackViewUseCase
import usecases.RepositoryHolder

@HiltViewModel
class PromoCardViewModel @Inject constructor(
    repositoryHolder: RepositoryHolder,
    trackActionUseCase: TrackActionUseCase,
    trackViewUseCase: TrackViewUseCase
) : BaseViewModel(EmptyViewState) {

    private val mutablePromoText = MutableStateFlow("")
    val promoText: MutableStateFlow<String> = mutablePromoText

    init {
        (repositoryHolder.element as UserRepositoryImpl).dataSource.getSingleUser()
    }
}
