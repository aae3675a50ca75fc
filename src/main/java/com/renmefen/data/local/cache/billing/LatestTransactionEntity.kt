/*
 * Room table row for a transaction, with the product and order ids stored under snake_case column
 * names.
 */
package com.renmefen.data.local.cache.billing

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "latest_transaction_item")
data class LatestTransactionEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,

    val amount: String = "",

    var currency: String = "",

    @ColumnInfo(name = "product_id")
    var productId: String = "",

    @ColumnInfo(name = "order_id")
    var orderId: String = ""
)
