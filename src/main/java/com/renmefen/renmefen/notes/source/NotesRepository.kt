/*
 * Reads notes from a local cache first and falls back to fetching the first remote page, which is
 * cached as a JSON array of notes. Create, update and delete go to the remote notes service first.
 * Only a successful remote call changes the cached array, by append, replace or filter. Cache
 * helpers change the array only when a cached entry already exists. All public methods switch to
 * the IO dispatcher before doing any work.
 */
package com.renmefen.renmefen.notes.source

import com.google.gson.Gson
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.Data.Source.DataSource
import com.renmefen.renmefen.Data.Source.Entity.DataResponse
import com.renmefen.renmefen.Data.Source.Remote.RemoteNotes
import com.renmefen.renmefen.notes.Note
import com.renmefen.renmefen.notes.Notes
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotesRepository(
    private val remoteDataSource: DataSource,
    private val localDataSource : DataSource,
    private val remoteNotes: RemoteNotes
) {

    companion object {
        /**
         * Used as the key when reading the cache and as the id stored in every DataResponse
         * written back.
         */
        const val NOTES_ID = 22
    }

    private val ioDisPatcher : CoroutineDispatcher = Dispatchers.IO

    suspend fun getNotes() : Result<String> = withContext(ioDisPatcher) {

        // A cached Success with non-null data ends the call here with its string form, so the
        // remote fetch is skipped.
        when(val localData = localDataSource.getDataSource(NOTES_ID, "courses")) {
            is Result.Success<*> -> if (localData.data != null) return@withContext Result.Success(
                localData.data.toString()
            )
            else -> {}
        }

        // Only page 1 is requested, so a later cache holds just that page's results.
        val remoteData = remoteDataSource.getDataSource(1, "v3/my-notes/?page=1")

        return@withContext when (remoteData) {

            is Result.Success<*> -> {

                // Keeps only the results list of the response, so the cached value has the same
                // array shape that the cache helpers parse.
                val notes = serializeResponseNotes("${remoteData.data}")

                val dataResponse = DataResponse(
                    NOTES_ID, notes
                )
                localDataSource.saveDataSource(1, dataResponse, "")
                Result.Success(notes)
            }
            else -> Result.Error("Error")
        }

    }

    suspend fun saveNote(
        title: String,
        content: String,
        categoryId: Int,
        pinned: Boolean = false
    ): Result<Any> = withContext(ioDisPatcher) {

        // The remote result decides the outcome, and the cache is touched only in the Success
        // branch.
        val remoteData = remoteNotes.saveNote(title, content, categoryId, pinned)

        return@withContext when (remoteData) {

            is Result.Success<*> -> {
                val note = Gson().fromJson("${remoteData.data}", Note::class.java)
                saveNoteToCache(note)
                Result.Success(note)
            }
            else -> Result.Error(remoteData.toString())
        }

    }

    /**
     * Appends the new note to the cached array and writes it back. With cached notes 1 and 2 and a
     * new note 3, the array becomes 1, 2, 3. Without a Success entry holding data, nothing is
     * written.
     */
    private suspend fun saveNoteToCache(note: Note) {
        val localData = localDataSource.getDataSource(NOTES_ID, "courses")
        if (localData is Result.Success<*> && localData.data != null) {
            val arrayNotes = Gson().fromJson(
                "${localData.data}", Array<Note>::class.java
            ).toMutableList()
            arrayNotes.add(note)
            val notesString = Gson().toJson(arrayNotes)
            DataResponse(NOTES_ID, notesString).also {
                localDataSource.saveDataSource(1, it, "")
            }
        }
    }

    suspend fun updateNote(
        noteId: Int,
        title: String,
        content: String,
        categoryId: Int,
        pinned: Boolean = false
    ): Result<Any> = withContext(ioDisPatcher){
        val remoteData = remoteNotes.updateNote(noteId, title, content, categoryId, pinned)
        return@withContext when (remoteData) {
            is Result.Success<*> -> {
                val note = Gson().fromJson("${remoteData.data}", Note::class.java)
                updateNoteInCache(note)
                return@withContext Result.Success(note)
            }
            else -> return@withContext Result.Error(remoteData.toString())
        }
    }

    private suspend fun updateNoteInCache(note: Note) {
        val localData = localDataSource.getDataSource(NOTES_ID, "courses")
        if (localData is Result.Success<*> && localData.data != null) {
            val arrayNote = Gson().fromJson(
                "${localData.data}", Array<Note>::class.java
            ).toMutableList()
            // indexOfFirst gives -1 when no cached note has this id. In that case the array is
            // written back unchanged.
            val noteIndex = arrayNote.indexOfFirst {
                it.id == note.id
            }
            // The cache may not hold the updated note
            if (noteIndex >= 0) arrayNote[noteIndex] = note
            val notesString = Gson().toJson(arrayNote)
            DataResponse(NOTES_ID, notesString).also {
                localDataSource.saveDataSource(1, it, "")
            }
        }
    }

    suspend fun deleteNote(noteId: Int): Result<Any> = withContext(ioDisPatcher){
        val remoteData = remoteNotes.deleteNote(noteId)
        return@withContext when(remoteData) {
            is Result.Success<*> -> {
                deleteNoteInCache(noteId)
                // The delete response is not parsed, so the returned Note is built from the id
                // alone.
                return@withContext Result.Success(Note(noteId))
            }
            else -> return@withContext Result.Error(remoteData.toString())
        }
    }

    private suspend fun deleteNoteInCache(noteId: Int) {
        val localData = localDataSource.getDataSource(NOTES_ID, "courses")
        if (localData is Result.Success<*> && localData.data != null) {
            // filterNot drops every entry with the id, so a cached list 1, 2, 1 becomes just 2
            // after deleting 1.
            val arrayNote = Gson().fromJson(
                "${localData.data}", Array<Note>::class.java
            ).toMutableList().filterNot {
                it.id == noteId
            }
            val notesString = Gson().toJson(arrayNote)
            DataResponse(NOTES_ID, notesString).also {
                localDataSource.saveDataSource(1, it, "")
            }
        }
    }

    /**
     * Parses the full page response into Notes and serializes only its results back to JSON.
     */
    private fun serializeResponseNotes(data: String): String{
        val notes = Gson().fromJson(data, Notes::class.java)
        return Gson().toJson(notes.results)
    }
}
