/*
 * Default pause between remote progress saves; delay() reads 10000 as milliseconds.
 */
package com.renmefen.domain.repository.material

const val BACKEND_DELAY_IN_SECONDS: Long = 1_0000L
