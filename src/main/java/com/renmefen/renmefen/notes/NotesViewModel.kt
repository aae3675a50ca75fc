/*
 * Keeps the notes screen's state. Each action first posts Loading to its LiveData, then calls
 * NotesRepository inside viewModelScope and posts the Result it returns. The observe methods give
 * the UI read-only views of the private holders. Note lists are parsed into List<Note> through
 * TransformDataResponse before they are posted.
 */
package com.renmefen.renmefen.notes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.Utils.TransformDataResponse
import com.renmefen.renmefen.notes.source.NotesRepository
import kotlinx.coroutines.launch

class NotesViewModel(private var notesRepository: NotesRepository): ViewModel() {

    /**
     * Each holder starts with no value, so an observer gets nothing until its action runs.
     */
    private var  _getNotes = MutableLiveData<Result<Any>>()
    /**
     * Shared by saveNote and updateNote, so an observer cannot tell which call produced a result.
     */
    private var  _saveNote = MutableLiveData<Result<Any>>()
    private var  _deleteNote = MutableLiveData<Result<Any>>()


    //Observable
    fun observeNotes(): LiveData<Result<Any>>{
        return _getNotes
    }

    fun observeSaveNote(): LiveData<Result<Any>>{
        return _saveNote
    }

    fun observeDeleteNote(): LiveData<Result<Any>>{
        return _deleteNote
    }

    /**
     * Returns the parsed Note only when the transform yields a Success. A missing value or any
     * other Result gives null.
     */
    fun transformJsonToNote(data: String): Note?{
        var result:Result<Any?>? = null
        TransformDataResponse.returnEntityTransformed(Result.Success(data), Note::class.java).value?.let{
            result = it
        }
        if(result is Result.Success<*>){
            return (result as Result.Success<Note>).data
        }
        return null
    }

    fun getNotes(){
        _getNotes.postValue(Result.Loading)
        viewModelScope.launch {
            val result = notesRepository.getNotes()
            if(result is Result.Success<*>){
                // The payload is turned into text before it is parsed. Non-Success results skip
                // parsing and are posted unchanged.
                val listInfo = transformDataNotes("${result.data}")
                _getNotes.postValue(Result.Success(listInfo))
            }else{
                _getNotes.postValue(result)
            }
        }
    }

    private fun transformDataNotes(data: String): List<Note>{
        TransformDataResponse.returnEntityTransformedArray(Result.Success(data), Array<Note>::class.java).value?.let{
            if(it is Result.Success<*>){
                return it.data as List<Note>
            }
        }
        // Reached when the transform gives no value or a non-Success, so a parse failure reaches
        // the UI as an empty Success.
        return emptyList()
    }

    fun saveNote(title: String,
                 content: String,
                 categoryId: Int,
                 pinned:Boolean = false){
        _saveNote.postValue(Result.Loading)
        viewModelScope.launch {
            val result = notesRepository.saveNote(title, content, categoryId, pinned)
            _saveNote.postValue(result)
        }
    }

    fun updateNote(noteId: Int,
                 title: String,
                 content: String,
                 categoryId: Int,
                 pinned:Boolean = false){
        _saveNote.postValue(Result.Loading)
        viewModelScope.launch {
            val result = notesRepository.updateNote(noteId, title, content, categoryId, pinned)
            _saveNote.postValue(result)
        }
    }

    fun deleteNote(noteId: Int){
        _deleteNote.postValue(Result.Loading)
        viewModelScope.launch {
            val result = notesRepository.deleteNote(noteId)
            _deleteNote.postValue(result)
        }
    }
}
