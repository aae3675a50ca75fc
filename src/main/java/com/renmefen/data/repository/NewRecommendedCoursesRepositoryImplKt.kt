/*
 * Holds the fixed page size that the recommended-courses pager requests per load.
 */
package com.renmefen.data.repository

const val NETWORK_PAGE_SIZE = 30
