/*
 * Fetches one material through the injected data source on the IO dispatcher, then maps the
 * source's Result into RenmefenResult, decoding a successful payload with Gson.
 */
package com.renmefen.renmefen.materiallecture.source

import com.google.gson.Gson
import com.renmefen.domain.RenmefenResult
import com.renmefen.renmefen.Courses.Material
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.Data.Source.DataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds a Material from the remote source's "v3/materials/{id}/" response; every failure is
 * returned as RenmefenResult.Error rather than thrown.
 */
class MaterialLectureRepository(
    private val remoteDataSource: DataSource
) {

    private val ioDispatcher = Dispatchers.IO

    suspend fun getMaterialLecture(materialId: Int): RenmefenResult<Material> {
        // The when expression's value is what withContext returns, so both the fetch and the JSON
        // parse run off the caller's dispatcher.
        return withContext(ioDispatcher) {
            when (
                val result = remoteDataSource.getDataSource(
                    1, "v3/materials/$materialId/")
            ) {
                is Result.Success -> {
                    if (result.data != null) {
                        // The payload is turned into text with toString and parsed as JSON, so its
                        // string form must be Material-shaped JSON.
                        val data = result.data.toString()
                        val material = Gson().fromJson(data, Material::class.java)
                        RenmefenResult.Success(material)
                    } else {
                        // A null payload, like any non-Success result, becomes an Error carrying
                        // the result's toString text.
                        RenmefenResult.Error(result.toString())
                    }

                }
                else -> RenmefenResult.Error(result.toString())
            }
        }

    }
}
