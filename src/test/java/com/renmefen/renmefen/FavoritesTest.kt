package com.renmefen.renmefen

import com.renmefen.renmefen.favorites.FavoriteToSave
import com.renmefen.renmefen.favorites.source.FavoritesRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import androidx.work.impl.WorkManagerImpl
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavoritesTest {

    @After
    fun endApp() {
        stopKoin()
        // The next test's app starts WorkManager again, as a new process would.
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun aClassSavedAsFavouriteIsListedInFavourites() {
        val backend = AppStart.backend()
        try {
            val main = ProfileSteps.profileTab()
            // The class is saved the way the player saves it: through the app's favourites repository.
            runBlocking {
                GlobalContext.get().get<FavoritesRepository>()
                    .saveFavorite(FavoriteToSave(objectId = 2101, title = backend.store.classById(2101)!!.name, parentId = 2), "material")
            }
            ProfileSteps.tap(main, "Favoritos")
            AppStart.report(main)
            assertTrue(backend.store.state(ProfileSteps.demoId(backend)).favorites.any { it.objectId == 2101 })
            assertTrue(AppStart.waitUntil(20) { AppStart.texts(main).containsAll(listOf("Clases", "Blog")) })
            assertTrue(AppStart.waitUntil(20) { AppStart.texts(main).any { it.startsWith(backend.store.classById(2101)!!.name) } })
        } finally {
            backend.stop()
        }
    }
}
