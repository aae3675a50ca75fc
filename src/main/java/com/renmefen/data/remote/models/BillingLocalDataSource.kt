package com.renmefen.data.remote.models

import com.renmefen.data.local.cache.billing.BillingDao
import com.renmefen.data.local.cache.billing.LatestTransactionEntity

/**
 * Maneja la conexión con la base de datos local para obtener el producto más reciente
 * */
class BillingLocalDataSource(private val billingDao : BillingDao) {
   /**
    * Buscar el producto más reciente en la base de datos
    * */
    suspend fun getCacheLatestProduct(): Triple<String?, String?, String?> {
       //Se obtiene el objeto que contiene el producto que se compró recientemente, si no hay producto a buscar
       //se retorna nulo
       val result = billingDao.getLatestTransaction()
       //Si el valor fue nulo se retorna un valor vacio
       return Triple(result?.amount ?: "", result?.currency ?: "", result?.productId ?: "")
    }

   /**
    * Inserta el objeto del producto más reciente en la base de datos local
    * */
    suspend fun setCacheLatestProduct(
        amount: String,
        currency: String,
        productId: String,
        orderId: String
    ) {
        // orderId is stored on the entity, but getCacheLatestProduct does not return it.
        val latestTransaction = LatestTransactionEntity(
            amount = amount,
            currency = currency,
            productId = productId,
            orderId = orderId
        )
        // Each call stores a new latest transaction, the one getCacheLatestProduct then reads
        // back.
        billingDao.insertLatestTransaction(latestTransaction)
    }
}
