/*
 * Turns the billing data source's one-shot responses into flows of Result values. Each public
 * method first emits an idle state, then waits for exactly one ApiResponse and maps it to Success
 * or Failure. Product listings are also enriched: each product's currency code is looked up in a
 * currency table read from a raw JSON resource, and the matching flag is stored in its place.
 * Savings text is computed against the monthly basic plan. No state is kept between calls, and the
 * currency table is read again on every product request.
 */
package com.renmefen.data.repository.implementations

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renmefen.data.remote.models.BillingClientDataSource
import com.renmefen.data.remote.models.billing.toDomain
import com.renmefen.domain.models.payments.Currency
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.single
import repository.BillingRepository
import result.Result

class BillingRepositoryImpl constructor(
    private val billingClientDataSource: BillingClientDataSource,
    @ApplicationContext private val context: Context
) : BillingRepository {

    /**
     * Reads the whole raw resource on every call; use closes the reader after readText, and Gson
     * builds the List through the captured TypeToken type because generic types are erased at
     * runtime.
     */
    private fun getCurrencyList(context: Context): List<Currency> {
        val inputStream = context.resources.openRawResource(R.raw.currencies)
        val json = inputStream.bufferedReader().use { it.readText() }

        val gson = Gson()
        val listType = object : TypeToken<List<Currency>>() {}.type

        return gson.fromJson(json, listType)
    }

    override suspend fun fetchPurchases(): Flow<Result> = flow {
        emit(Result.ChatMessageIdle())
        // single() throws if the data source's flow completes empty or emits more than once, so
        // that flow must emit exactly one response.
        when(val response = billingClientDataSource.fetchPurchases().single()) {
            is ApiResponse.Success -> {
                emit(Result.Success(response.data))
            }
            is ApiResponse.Failure -> {
                emit(Result.Failure(response.message()))
            }
        }
    }

    override suspend fun getAvailableProducts(): Flow<Result> = flow {
        emit(Result.ChatMessageIdle())
        when (val response = billingClientDataSource.getAvailableProducts().single()) {
            is ApiResponse.Success -> {

                val currencyList = getCurrencyList(context)

                val basicProduct = response.data.find { productDetails ->
                    productDetails.productId == "renmefen_basic"
                }


                val products = response.data.mapNotNull { product ->
                    val domainProduct = product.toDomain()

                    val currency = currencyList.find { it.code == domainProduct?.countryImage }
                    val flag = currency?.flag
                    // A missing flag is only reported to Crashlytics; the product is still
                    // emitted, with an empty countryImage.
                    if (flag.isNullOrEmpty()) {
                        val exception = Exception("No se encontró una bandera para el código: ${domainProduct?.countryImage}")
                        FirebaseCrashlytics.getInstance().recordException(exception)
                    }

                    // The currency code arrives in countryImage; move it to currency and put the flag in its place
                    domainProduct?.apply {
                        this.currency = countryImage ?: ""
                        countryImage = flag ?: ""
                    }
                }.sortedBy { it.position }

                val priceBasicProduct = products.find { it.id == "renmefen_basic" }?.priceMicros ?: 1
                // If no basic product is listed, both base prices fall back to 1.
                val priceBasicProductYear = (products.find { it.id == "renmefen_basic" }?.priceMicros ?: 1) * 12


                // Savings are expressed as months of the basic plan saved per year
                products.forEach { product ->
                    if (product.id != "renmefen_basic") {
                        // Example: a basic price of 5,000,000 micros gives 60,000,000 a year; a
                        // 48,000,000 plan saves (60,000,000 − 48,000,000) / 5,000,000 = 2.4,
                        // truncated to 2 months.
                        val savings =
                            ((priceBasicProductYear.toFloat() - product.priceMicros) / priceBasicProduct).toInt()
                        product.savingsDescription = "Ahorras $savings meses al año"

                        if (product.id == "renmefen_duo"){
                            product.description = "Cobro mensual recurrente de 2 estudiantes"
                        }
                    }
                }


                emit(Result.Success(products))
            }
            is ApiResponse.Failure -> {
                emit(Result.Failure(response.message()))
            }
        }
    }.flowOn(Dispatchers.IO)

}
