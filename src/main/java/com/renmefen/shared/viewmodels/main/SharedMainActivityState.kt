package com.renmefen.shared.viewmodels.main

import com.renmefen.domain.model.user.UserProfile

/**
 * State shared by the main activity and its fragments.
 */
sealed class SharedMainActivityState {
    data class User(val data: UserProfile): SharedMainActivityState()
    object TokenStored: SharedMainActivityState()
}
