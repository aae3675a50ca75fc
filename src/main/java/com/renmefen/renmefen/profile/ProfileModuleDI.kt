/*
 * Registers Koin bindings for the profile tab, where the profile repository is built from the
 * sources named "remote" and "local" and then feeds ProfileViewModel. The notes repository reuses
 * those two sources and adds "remoteNotes".
 */
package com.renmefen.renmefen.profile

import com.renmefen.renmefen.notes.NotesViewModel
import com.renmefen.renmefen.notes.source.NotesRepository
import com.renmefen.renmefen.notes.ui.note.NotesCategoriesAdapter
import com.renmefen.renmefen.notes.ui.notes.NotesItemsAdapter
import com.renmefen.renmefen.profile.source.ProfileRepository
import com.renmefen.renmefen.profile.ui.ProfileItemsAdapter
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val profileModule = module {
    // Being a factory, each resolution builds a new repository rather than sharing one instance.
    factory { ProfileRepository(get(named("remote")), get(named("local"))) }
    factory { ProfileViewModel(get(), androidApplication()) }

    factory { ProfileItemsAdapter() }

    // The notes screens of the profile tab.
    factory { NotesRepository(get(named("remote")), get(named("local")), get(named("remoteNotes"))) }
    // Unlike the factory bindings, viewModel goes through ViewModelProvider, so the instance
    // survives configuration changes of its owner.
    viewModel { NotesViewModel(get()) }
    factory { NotesItemsAdapter() }
    factory { NotesCategoriesAdapter() }

}
