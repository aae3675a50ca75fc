/*
 * Persists a purchase SKU and email as strings in the user_settings Preferences DataStore. Each is
 * exposed as a Flow of the stored value or null, and each has a suspend setter that writes it or
 * removes the key on null.
 */
package com.renmefen.data.local.cache.user

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The delegate keeps one DataStore per process for this file name.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "user_settings")

val PURCHASE_SKU = stringPreferencesKey("purchase_sku")
val PURCHASE_EMAIL = stringPreferencesKey("purchase_email")

class UserDataStore(
    @ApplicationContext val context: Context
) {
    // Each getter call builds a new mapped Flow, which emits null while the key is absent.
    val purchaseSku: Flow<String?> get() = context.dataStore.data.map { it[PURCHASE_SKU] }
    val purchaseEmail: Flow<String?> get() = context.dataStore.data.map { it[PURCHASE_EMAIL] }

    suspend fun setPurchaseSku(purchaseSku: String?) {
        context.dataStore.edit {
            if (purchaseSku != null) it[PURCHASE_SKU] = purchaseSku
            else it.remove(PURCHASE_SKU)
        }
    }

    suspend fun setPurchaseEmail(order: String?) {
        context.dataStore.edit {
            // The order argument is stored under PURCHASE_EMAIL.
            if (order != null) it[PURCHASE_EMAIL] = order
            else it.remove(PURCHASE_EMAIL)
        }
    }
}
