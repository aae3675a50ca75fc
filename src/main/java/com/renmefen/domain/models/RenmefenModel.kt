/*
 * Data holder carrying one flag, with value-based equality and copy.
 */
package com.renmefen.domain.models

data class RenmefenModel(val isWorkingBoolean: Boolean)
