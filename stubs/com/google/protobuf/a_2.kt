// Stands in for the app's own Moshi helper that the obfuscator outlined under the name com.google.protobuf.a_2
// (not protobuf): f() gives a plain Moshi, g(builder) builds the given builder, e(builder, type) its adapter for type.
package com.google.protobuf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

object a_2 {
    @JvmStatic
    fun f(): Moshi = Moshi.Builder().build()

    @JvmStatic
    fun g(builder: Moshi.Builder): Moshi = builder.build()

    @JvmStatic
    fun <T> e(builder: Moshi.Builder, type: Class<T & Any>): JsonAdapter<T> = builder.build().adapter<T>(type as java.lang.reflect.Type)
}
