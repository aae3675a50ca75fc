/*
 * Encodes a Play purchase as form fields and posts it to the backend's purchase notification
 * endpoint. HTTP 200 or 201 becomes Success and anything else becomes Error.
 */
package com.renmefen.renmefen.billing.source

import com.android.billingclient.api.Purchase
import com.renmefen.data.remote.backendUrl
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.Remote.Network
import com.renmefen.renmefen.Utils.CodeResponses
import okhttp3.FormBody

class RemoteBilling(val network: Network) {
    suspend fun sendSuccessPurchase(purchase: Purchase): Result<Any?> {
        val formBodyPurchase = FormBody.Builder()
        formBodyPurchase.add("orderId", purchase.orderId.orEmpty())
        formBodyPurchase.add("packageName", purchase.packageName)
        // Only the first product is sent, and an empty product list throws here.
        formBodyPurchase.add("productId", purchase.products.first())
        formBodyPurchase.add("purchaseTime", purchase.purchaseTime.toString())
        formBodyPurchase.add("purchaseToken", purchase.purchaseToken)
        formBodyPurchase.add("autorenewing", purchase.isAutoRenewing.toString())
        formBodyPurchase.add("json", purchase.originalJson)
        // Este endpoint notificará al servidor de una compra exitosa
        val response =
            network.postFormBody(backendUrl("https://api.example/ipn/google_play/"), formBodyPurchase.build(), true)
        // A null response fails both comparisons, so it becomes an Error whose message is null.
        // Either branch reads the response body once as text.
        return if (response?.code == CodeResponses.OK.code || response?.code == CodeResponses.CREATED.code)
            Result.Success(response?.body?.string())
        else
            Result.Error(response?.body?.string())
    }
}
