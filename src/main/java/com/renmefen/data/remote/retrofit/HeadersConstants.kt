/*
 * Header names under which the service interfaces send tokens.
 */
package com.renmefen.data.remote.retrofit

const val API_HEADER_AUTHORIZATION = "API-Authorization"

const val HEADER_AUTHORIZATION = "Authorization"
