/*
 * Adapts a JDBC PreparedStatement to SqlDelight's SqlPreparedStatement. Each bind method turns a
 * null value into setNull with a matching SQL type, and otherwise calls the typed setter at the
 * same index. executeQuery wraps the result set, the statement and an onClose callback in a
 * SqliteJdbcCursor. execute runs the statement and ignores any result.
 */
package com.squareup.sqldelight.sqlite.driver

import com.squareup.sqldelight.db.SqlPreparedStatement
import java.sql.PreparedStatement
import java.sql.Types

internal class SqliteJdbcPreparedStatement(
  private val preparedStatement: PreparedStatement
) : SqlPreparedStatement {

  /**
   * The index goes straight to JDBC, which counts parameters from 1.
   */
  override fun bindBytes(index: Int, bytes: ByteArray?) {
    if (bytes == null) {
      preparedStatement.setNull(index, Types.BLOB)
    } else {
      preparedStatement.setBytes(index, bytes)
    }
  }

  override fun bindLong(index: Int, long: Long?) {
    if (long == null) {
      preparedStatement.setNull(index, Types.INTEGER)
    } else {
      preparedStatement.setLong(index, long)
    }
  }

  override fun bindDouble(index: Int, double: Double?) {
    if (double == null) {
      preparedStatement.setNull(index, Types.REAL)
    } else {
      preparedStatement.setDouble(index, double)
    }
  }

  override fun bindString(index: Int, string: String?) {
    if (string == null) {
      preparedStatement.setNull(index, Types.VARCHAR)
    } else {
      preparedStatement.setString(index, string)
    }
  }

  fun executeQuery(onClose: () -> Unit): SqliteJdbcCursor {
    return SqliteJdbcCursor(preparedStatement, preparedStatement.executeQuery(), onClose)
  }

  fun execute() {
    preparedStatement.execute()
  }
}
