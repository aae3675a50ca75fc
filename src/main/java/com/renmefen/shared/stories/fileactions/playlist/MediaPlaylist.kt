/*
 * Keeps an ordered list of media file strings and a cursor, currentIndex, that moves through it
 * like a ListIterator. next and previous check the target index with guardValidIndex before moving
 * the cursor, then return the entry at the new position. replaceAll swaps in a whole new list and
 * puts the cursor back at 0.
 */
package com.renmefen.shared.stories.fileactions.playlist

internal class MediaPlaylist(
    initialMediaFiles: List<String> = emptyList(),
    startFromIndex: Int = 0
) : ListIterator<String> {

    var currentIndex = startFromIndex
        private set

    private val mutableMediaFiles = initialMediaFiles.toMutableList()

    /**
     * This block runs after mutableMediaFiles is built, because initializers run in declaration
     * order. startFromIndex must fall inside the list, or be 0 for an empty one.
     */
    init {
        guardValidIndex(startFromIndex)
    }

    fun current(): String = mutableMediaFiles[currentIndex]

    fun replaceAll(list: List<String>) {
        mutableMediaFiles.clear()
        mutableMediaFiles.addAll(list)
        currentIndex = 0
    }

    @Throws(IllegalStateException::class)
    override fun next(): String {
        guardValidIndex(nextIndex())

        currentIndex = nextIndex()

        return current()
    }

    @Throws(IllegalStateException::class)
    override fun previous(): String {
        guardValidIndex(previousIndex())

        currentIndex = previousIndex()

        return current()
    }

    override fun nextIndex(): Int = currentIndex + 1

    override fun hasNext(): Boolean = nextIndex() < mutableMediaFiles.size

    override fun previousIndex(): Int = currentIndex - 1

    override fun hasPrevious(): Boolean {
        return previousIndex() != -1
    }

    @Throws(IllegalStateException::class)
    private fun guardValidIndex(index: Int) {
        // Index 0 is allowed on an empty list. For example, with size 0, index 0 passes and index
        // 1 fails.
        require(index in mutableMediaFiles.indices || (index == 0 && mutableMediaFiles.isEmpty())) {
            "index [$index] is not valid (size = ${mutableMediaFiles.size}"
        }
    }
}
