/*
 * Adapts AppPref to AppPrefRepository. Reads return AppPref's flows directly. Writes are suspend
 * functions that switch to the IO dispatcher before calling AppPref. Every method passes its
 * PrefKey and value through without changing them.
 */
package com.renmefen.data.repository.appPreferences

import com.renmefen.data.local.appPreferences.AppPref
import com.renmefen.domain.model.appPreferences.PrefKey
import com.renmefen.domain.repository.appPreferences.AppPrefRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class AppPrefRepositoryImpl(private val appPref: AppPref) : AppPrefRepository {
    /**
     * There is no withContext here, so the flow is collected in the collector's context unless
     * AppPref's flow changes it.
     */
    override fun getString(key: PrefKey): Flow<String> {
        return appPref.getString(key)
    }

    override fun getInt(key: PrefKey): Flow<Int> {
        return appPref.getInt(key)
    }

    override fun getBoolean(key: PrefKey): Flow<Boolean> {
        return appPref.getBoolean(key)
    }

    override suspend fun setString(key: PrefKey, value: String) {
        // The caller stays suspended until appPref.setString returns, so code after this call runs
        // only after the write call has finished.
        withContext(Dispatchers.IO) {
            appPref.setString(key, value)
        }
    }

    override suspend fun setInt(key: PrefKey, value: Int) {
        withContext(Dispatchers.IO) {
            appPref.setInt(key, value)
        }
    }

    override suspend fun setBoolean(key: PrefKey, value: Boolean) {
        withContext(Dispatchers.IO) {
            appPref.setBoolean(key, value)
        }
    }

}
