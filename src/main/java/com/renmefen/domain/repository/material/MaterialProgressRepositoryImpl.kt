/*
 * Keeps material progress in a local store with a remote fallback. Reads try the local source
 * first and call the remote only when it has nothing. Writes consume a progress flow, saving each
 * value locally and then remotely and pausing after each remote call. The save suspends for as
 * long as the flow keeps emitting.
 */
package com.renmefen.domain.repository.material

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.materialprogress.MaterialProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class MaterialProgressRepositoryImpl(
    private val localMaterialDataSource: LocalMaterialProgressDataSource,
    private val remoteMaterialDataSource: RemoteMaterials
) : MaterialProgressRepository {

    override suspend fun saveMaterialProgress(
        materialId: Int,
        progressFlow: Flow<Int>,
        remoteSourceDelay: Long
    ) {
        // The first emission is never saved; each later value is written locally before the remote
        // call.
        progressFlow.drop(1)
            .onEach { localMaterialDataSource.saveMaterialProgress(materialId, it) }
            .onEach {
                // The returned RenmefenResult is ignored, so a remote failure does not stop
                // collection.
                remoteMaterialDataSource.saveMaterialCurrentProgress(materialId, it)
                // This pause sits in the same chain, so the next value waits for it and local
                // saves are throttled too; delay() reads the default as 10000 ms.
                delay(remoteSourceDelay)
            }
            .flowOn(Dispatchers.IO)
            .collect()
    }

    override suspend fun getMaterialProgressById(materialId: Int): RenmefenResult<MaterialProgress> {
        val localMaterialProgress = localMaterialDataSource.getMaterialProgressById(materialId)

        if (localMaterialProgress != null) {
            return RenmefenResult.Success(localMaterialProgress)
        }

        // A remote result is returned to the caller but is not written to the local source.
        val remoteMaterialProgress = remoteMaterialDataSource.getMaterialCurrentProgressById(materialId)

        return materialProgressFrom(remoteMaterialProgress)
    }

    /**
     * Success is rebuilt with the same materialId and seconds, while Error and Loading are passed
     * on unchanged.
     */
    private fun materialProgressFrom(materialProgress: RenmefenResult<MaterialProgress>): RenmefenResult<MaterialProgress> {
        return when (materialProgress) {
            is RenmefenResult.Success -> {
                val validMaterialProgress = MaterialProgress(
                    materialId = materialProgress.data.materialId,
                    seconds = materialProgress.data.seconds
                )

                RenmefenResult.Success(validMaterialProgress)
            }
            is RenmefenResult.Error -> RenmefenResult.Error(materialProgress.exception)
            RenmefenResult.Loading -> RenmefenResult.Loading
            else -> RenmefenResult.Error("Illegal Renmefen result state")
        }
    }
}
