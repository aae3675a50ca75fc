/*
 * Declares the SQLDelight database that exposes the token queries; invoking the companion with a
 * driver builds an instance, and Schema gives the schema that driver uses.
 */
package com.renmefen.data.local

import com.renmefen.data.local.persistence.getSchema
import com.renmefen.data.local.persistence.newInstance
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver

interface Database : Transacter {
val userAuthenticationQueries: UserAuthenticationQueries
companion object{operator fun invoke(driver: SqlDriver): Database = newInstance(Database::class,driver)
val Schema: SqlDriver.Schema get() = getSchema(Database::class)
}
}
