package com.renmefen.data.remote.models

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.skydoves.sandwich.ApiResponse

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.Response

/**
 * Manejador de compras principal
 * 1. Configura las dependencias de los productos de compra
 * 2. Se conecta al Store de Google Play
 * 3. Obtiene la información de compra de tu app (respuesta de la API)
 * */
class BillingClientDataSource(private val billingClient: BillingClient) {
   /**
    * Establece la conexión con la Play Store
    * */
   private suspend fun startPlayStoreConnection() : BillingResult =
      suspendCoroutine { continuation ->
         //Se asocia al listener que se suscribe al contrato de la corrutina
         billingClient.startConnection(object : BillingClientStateListener {

            // Nothing resumes here, so a disconnect before setup finishes leaves the caller
            // suspended, and a later disconnect is never reported to the flow.
            override fun onBillingServiceDisconnected() {
               /* No-op */
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
               // This is the only place the coroutine resumes, so the suspended caller waits until
               // setup finishes; a second callback on the same continuation would throw
               // IllegalStateException.
               continuation.resume(value = billingResult)
            }
         })
      }

   /**
    * Obtiene la información de los productos suscritos de la Play Store
    * */
   suspend fun fetchPurchases(): Flow<ApiResponse<List<Purchase>>> = flow {
      //Espera el resultado de la conexión (status = 0 es OK)
      val result = startPlayStoreConnection()
      //Si no hubo éxito, cancel la ejecución y retorna una excepción
      if (result.responseCode != 0) {
          // Failure is emitted as a value instead of thrown, so collectors always get exactly one
          // emission, either this failure or the success below.
          emit(
              ApiResponse.Failure.Exception(
                  Exception("Billing setup failed: ${result.debugMessage} (code ${result.responseCode})")
              )
          )
          // Leaves the flow so no purchase query runs on a client whose setup failed.
          return@flow
      }

      //Preparación del resultado previo a mandarse en el emit del flujo
      //Especifica el metodo de la api para recibir y tratar las suscripciones
      //y espera a que la operación asincrona termine sin que este bloquee el hilo
      val queryPurchaseResult = billingClient.queryPurchasesAsync(
          QueryPurchasesParams.newBuilder().setProductType(ProductType.SUBS).build()
      )
      //Crea una nueva respuesta de la api manejada por el Sandwich en el caso de existir una ejecución exitosa
      val apiResponse = ApiResponse.Success(Response.success(queryPurchaseResult.purchasesList))
      //Emit más que un return se utiliza para acceder al bloque flow
      //Esto dispara un nuevo evento para los colectores del flujo
      emit(apiResponse)
   }

   /**
    * Obtiene la información de la tienda de compras de la Play Store
    * */
   suspend fun getAvailableProducts(): Flow<ApiResponse<List<ProductDetails>>> = flow {
      //Espera el resultado de la conexión (status = 0 es OK)
      val result = startPlayStoreConnection()
      //Si no hubo éxito, cancel la ejecución y retorna una excepción
      if (result.responseCode != 0) {
         // Same contract as in fetchPurchases: one failure emission, no exception reaches the
         // collector.
         emit(
            ApiResponse.Failure.Exception(
               Exception("Billing setup failed: ${result.debugMessage} (code ${result.responseCode})")
            )
         )
         // Skips building and sending the product query when the connection was not established.
         return@flow
      }

      //Preparación del resultado previo a mandarse en el emit del flujo
      //Configuración de los parámetros de la query en este caso el listado de productos
      val params = QueryProductDetailsParams.newBuilder().apply {
         // Every id in BillingProduct.values goes into a single query, so one call returns the
         // details for all of them.
         setProductList(

            //Configuración de los productos en base a los valores de BillingProduct
            BillingProduct.values.map { product ->
               QueryProductDetailsParams.Product.newBuilder().apply {
                  setProductId(product.id)
                  // Every product is queried as a subscription, so ids of another type would not
                  // come back in the details list.
                  setProductType(ProductType.SUBS)
               }.build()
            }
         )
      }

      //La consulta se ejecuta en el dispatcher de IO
      val productDetailsResult = withContext(Dispatchers.IO) {
         //Especifica el metodo de la api para recibir y tratar los detalles de los productos
         //y espera a que la operación asincrona termine sin que este bloquee el hilo
         billingClient.queryProductDetails(params.build())
      }

      //Crea una nueva respuesta de la api manejada por el Sandwich en el caso de existir una ejecución exitosa
      val apiResponse = ApiResponse.Success(Response.success(productDetailsResult.productDetailsList))
      //Emit más que un return se utiliza para acceder al bloque flow
      emit(apiResponse)
   }
}
