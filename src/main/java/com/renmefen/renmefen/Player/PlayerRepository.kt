/*
 * Fetches and posts material discussion data (comments, questions, answers, likes) and material
 * files through the injected data sources, converting JSON strings with Gson into Contribution
 * lists or Resources wrapped in Result. Each fetch switches to the IO dispatcher and builds a v3
 * endpoint path. A non-success result or a null payload becomes Result.Error, and an IOException
 * is logged to Crashlytics when that is available and also becomes Result.Error. Playback progress
 * is written from a Flow to a local and a remote store, and is read back from the remote copy
 * first, with the local one as fallback.
 */
package com.renmefen.renmefen.Player

import com.google.gson.Gson
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.materialprogress.MaterialProgress
import com.renmefen.domain.repository.material.LocalMaterialProgressDataSource
import com.renmefen.domain.repository.material.RemoteMaterials
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.Data.Source.DataSource
import com.renmefen.renmefen.Data.Source.Remote.RemoteContributions
import com.renmefen.renmefen.MainApplication
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

private const val PROPERTY_COURSE_ID = "course_id"
private const val BACKEND_DELAY_IN_SECONDS = 30000L


class PlayerRepository(
  private val remoteDataSource: DataSource,
  private val localDataSource: DataSource,
  private val remoteContributions: RemoteContributions,
  private val materialDataSource: LocalMaterialProgressDataSource,
  private val remoteMaterialDataSource: RemoteMaterials
) {

  /**
   * Dispatcher used by the network calls here except setMaterialSeen, which runs on the caller's
   * context.
   */
  private val ioDisPatcher: CoroutineDispatcher = Dispatchers.IO

  /**
   * Comments are requested one page at a time, sorted by star count in descending order. Only
   * IOException is caught, so an exception thrown by Gson while parsing escapes to the caller.
   */
  suspend fun getComments(materialId: Int, page: Int = 1): Result<List<Contribution>> {
    return try {
      withContext(ioDisPatcher) {
        val endpoint =
          "v3/comments/" +
            "?object_type=material&object_id=$materialId&page=$page&order_by=-stars_count"
        when (val result = remoteDataSource.getDataSource(0, resource = endpoint)) {
          is Result.Success -> {
            if (result.data != null) {
              val contributions = serializeContributions(result.data.toString(), areQuestions = false)
              Result.Success(contributions)
            } else {
              Result.Error(result.toString())
            }
          }
          else -> {
            Result.Error(result.toString())
          }
        }
      }
    } catch (e: IOException) {
      MainApplication.firebaseCrashlytics?.log(e.toString())
      Result.Error(e.toString())
    }
  }

  /**
   * Questions come from the discussions endpoint filtered to the newest, and are parsed with
   * areQuestions = true so that the discussions map is read instead of comments.
   */
  suspend fun getQuestions(
    courseId: Int,
    materialId: Int,
    page: Int = 1
  ): Result<List<Contribution>> {
    return try {
      withContext(ioDisPatcher) {
        val endpoint =
          "v3/discussions/" +
            "$materialId/?course_id=$courseId&filter=new&page=$page&object_type=material"
        when (val result = remoteDataSource.getDataSource(0, resource = endpoint)) {
          is Result.Success -> {
            if (result.data != null) {
              val contributions = serializeContributions(result.data.toString(), areQuestions = true)
              Result.Success(contributions)
            } else {
              Result.Error(result.toString())
            }
          }
          else -> {
            Result.Error(result.toString())
          }
        }
      }
    } catch (e: IOException) {
      MainApplication.firebaseCrashlytics?.log(e.toString())
      Result.Error(e.toString())
    }
  }

  /**
   * A null questionId is interpolated into the path as the text "null". Only the first page of
   * answers is fetched, newest first.
   */
  suspend fun getAnswersQuestion(questionId: Int? = null): Result<List<Contribution>> {
    return try {
      withContext(ioDisPatcher) {
        val endpoint =
          "v3/discussions/$questionId/answers/?page=1&object_type=material&order_by=-created"
        when (val result =
          remoteDataSource.getDataSource(0, resource = endpoint)
        ) {
          is Result.Success -> {
            if (result.data != null) {
              val contributions = serializeContributions(result.data.toString(), areQuestions = false)
              Result.Success(contributions)
            } else {
              Result.Error(result.toString())
            }
          }
          else -> {
            Result.Error(result.toString())
          }
        }
      }
    } catch (e: IOException) {
      MainApplication.firebaseCrashlytics?.log(e.toString())
      Result.Error(e.toString())
    }
  }

  /**
   * Follows the same pattern as getAnswersQuestion but on the comments endpoint; either id may be
   * null and is then written into the URL as "null".
   */
  suspend fun getAnswersComment(materialId: Int?, commentId: Int?): Result<List<Contribution>> {
    return try {
      withContext(ioDisPatcher) {
        val endpoint = "v3/comments/$commentId/answers/?page=1&material_id=$materialId"
        when (val result =
          remoteDataSource.getDataSource(0, resource = endpoint)
        ) {
          is Result.Success -> {
            if (result.data != null) {
              val contributions = serializeContributions(result.data.toString(), areQuestions = false)
              Result.Success(contributions)
            } else {
              Result.Error(result.toString())
            }
          }
          else -> {
            Result.Error(result.toString())
          }
        }
      }
    } catch (e: IOException) {
      MainApplication.firebaseCrashlytics?.log(e.toString())
      Result.Error(e.toString())
    }
  }

  /**
   * Parses the whole response into Contributions and hands the matching map and the author lookup
   * to setAuthorsToContributions. When current_user is missing, a map holding an empty
   * AuthorContribution is supplied, so the currentAuthor null check there never triggers from this
   * path.
   */
  private fun serializeContributions(data: String, areQuestions: Boolean): List<Contribution> {
    val remoteContributions = Gson().fromJson(data, Contributions::class.java)

    return setAuthorsToContributions(
      currentAuthor = remoteContributions.current_user
        ?: hashMapOf("author" to AuthorContribution()),
      contributions = if (areQuestions) remoteContributions.discussions else remoteContributions.comments,
      authors = remoteContributions.authors,
      isQuestions = areQuestions
    )
  }

  /**
   * Mutates each Contribution in place, attaching its author looked up by author_id as a string
   * key (null when the key is absent) and the question flag. The list follows the map's iteration
   * order, and a null or empty map gives an empty list.
   */
  private fun setAuthorsToContributions(
    currentAuthor: HashMap<String, AuthorContribution>?,
    contributions: HashMap<String, Contribution>?,
    authors: HashMap<String, AuthorContribution>,
    isQuestions: Boolean
  ): List<Contribution> =
    mutableListOf<Contribution>().also {
      if (currentAuthor == null || contributions.isNullOrEmpty()) return@also

      contributions.forEach { (_, contribution) ->
        contribution.author = authors[contribution.author_id.toString()]
        contribution.isQuestion = isQuestions
        it.add(contribution)
      }
    }

  /**
   * coroutineScope waits for the launched child, so this returns only after the remote toggle
   * finishes; its outcome is discarded.
   */
  suspend fun toggleLikeComment(commentId: Int?) {
    withContext(ioDisPatcher) {
      coroutineScope { launch { remoteContributions.toggleLikeComment(commentId) } }
    }
  }

  suspend fun toggleLikeQuestion(questionId: Int?) {
    withContext(ioDisPatcher) {
      coroutineScope { launch { remoteContributions.toggleLikeQuestion(questionId) } }
    }
  }

  /**
   * Builds the returned Contribution from the save response's fields rather than fetching it
   * again: pk maps to id, level maps to deep, and the comment starts liked with one star.
   */
  suspend fun saveComment(
    comment: String,
    materialId: Int,
    contribution: Contribution
  ): Result<Contribution> {
    return try {
      withContext(ioDisPatcher) {
        when (val result =
          remoteContributions.saveComment(comment, materialId, contribution)) {
          is Result.Success -> {
            val serializedContribution: ContributionSaved =
              Gson().fromJson(result.data.toString(), ContributionSaved::class.java)
            val savedComment =
              Contribution(
                id = serializedContribution.pk,
                author_id = serializedContribution.author_id,
                content = serializedContribution.content,
                created_at = serializedContribution.created_at,
                deep = serializedContribution.level,
                parent_id = serializedContribution.parent_id,
                n_stars = 1,
                liked = true
              )
            Result.Success(savedComment)
          }
          else -> Result.Error(result.toString())
        }
      }
    } catch (e: IOException) {
      MainApplication.firebaseCrashlytics?.log(e.toString())
      Result.Error(e.toString())
    }
  }

  /**
   * The request body is JSON of the form {"course_id": courseId}. The call suspends until the save
   * finishes, and its result is ignored.
   */
  suspend fun setMaterialSeen(materialId: Int, courseId: Int) {
    coroutineScope {
      launch {
        remoteDataSource.saveDataSource(
          0,
          data = Gson().toJson(hashMapOf("course_id" to courseId)),
          resource = "v3/materials/$materialId/seen"
        )
      }
    }
  }

  /**
   * The files response is parsed directly into Resources, whose files and links lists may be null.
   */
  suspend fun getMaterialResources(idMaterial: Int): Result<Resources> {
    return try {
      withContext(ioDisPatcher) {
        when (
          val result =
            remoteDataSource.getDataSource(0, resource = "v3/materials/$idMaterial/files/")
        ) {
          is Result.Success -> {
            val resources = Gson().fromJson(result.data.toString(), Resources::class.java)
            Result.Success(resources)
          }
          else -> Result.Error(result.toString())
        }
      }
    } catch (e: IOException) {
      MainApplication.firebaseCrashlytics?.log(e.toString())
      Result.Error(e.toString())
    }
  }

  /**
   * drop(1) skips the first emitted second. Each later value is saved locally, then remotely, and
   * then the chain waits remoteSourceDelay ms. Both onEach steps run in the same coroutine, so the
   * next value is not handled until that wait ends. With the 30 000 ms default, there is at most
   * one local and one remote write every 30 seconds.
   */
  suspend fun saveMaterialProgress(
    materialId: Int,
    progressFlow: Flow<Int>,
    remoteSourceDelay: Long = 30_000L
  ) = progressFlow
    .drop(1)
    .onEach { lastSecond ->
      materialDataSource.saveMaterialProgress(
        materialId = materialId,
        seconds = lastSecond
      )
    }
    .onEach { lastSecond ->
      val materialProgress = MaterialProgress(materialId, lastSecond)
      // An exception from either save or from the source flow is logged by catch below, and
      // collection then ends without retrying; otherwise collect() suspends until progressFlow
      // completes.
      remoteMaterialDataSource.saveMaterialCurrentProgress(
        materialId = materialProgress.materialId,
        seconds = materialProgress.seconds
      )
      // Pause after each remote save to space out remote writes
      delay(remoteSourceDelay)
    }
    .flowOn(Dispatchers.IO)
    .catch { error ->
      Timber.e("There was an error storing the material latest second, exception: ${error.message}")
    }
    .collect()

  suspend fun retrieveMaterialProgressById(
    materialId: Int,
    token: String
  ): RenmefenResult<MaterialProgress> {
    val remoteStoredProgress = remoteMaterialDataSource
      .getMaterialCurrentProgressById(materialId = materialId)

    // Only a remote Success is converted. Any other remote result falls back to the local store,
    // and a missing local record becomes progress 0 for this material.
    return if (remoteStoredProgress is RenmefenResult.Success) {
      materialProgressFrom(remoteStoredProgress)
    } else {
      val storedLastProgressOfMaterial = materialDataSource
        .getMaterialProgressById(materialId = materialId)

      storedLastProgressOfMaterial
        .let { it ?: MaterialProgress(materialId, 0) }
        .let { materialProgress -> RenmefenResult.Success(materialProgress) }
    }
  }

  /**
   * Copies materialId and seconds into a new MaterialProgress. From retrieveMaterialProgressById
   * it is reached only with Success, so the other branches are not taken there.
   */
  private fun materialProgressFrom(remoteStoredProgress: RenmefenResult<MaterialProgress>): RenmefenResult<MaterialProgress> {
    return when (remoteStoredProgress) {
      is RenmefenResult.Error -> RenmefenResult.Error(exception = remoteStoredProgress.exception)
      RenmefenResult.Loading -> RenmefenResult.Loading
      is RenmefenResult.Success -> RenmefenResult.Success(
        MaterialProgress(
          materialId = remoteStoredProgress.data.materialId,
          seconds = remoteStoredProgress.data.seconds
        )
      )
      else -> RenmefenResult.Error("Illegal Renmefen result state")
    }
  }
}
