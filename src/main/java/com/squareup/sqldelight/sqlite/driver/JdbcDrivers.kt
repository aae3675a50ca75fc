/*
 * Wraps a DataSource as a JdbcDriver: each connection request asks the DataSource for one, and
 * each release calls close on it.
 */
@file:JvmName("JdbcDrivers")

package com.squareup.sqldelight.sqlite.driver

import java.sql.Connection
import javax.sql.DataSource

/**
 * Create a [JdbcDriver] for a [DataSource].
 */
@JvmName("fromDataSource")
public fun DataSource.asJdbcDriver(): JdbcDriver {
  return object : JdbcDriver() {
    override fun getConnection(): Connection {
      return this@asJdbcDriver.connection
    }

    override fun closeConnection(connection: Connection) {
      connection.close()
    }
  }
}
