/*
 * Converts byte counts to whole megabytes or gigabytes, and sums the bytes of a file or of a whole
 * directory tree by recursing into subfolders.
 */
package com.renmefen.renmefen.Utils.extension

import java.io.File

fun Long.formatSize(): String {
    val const = 1024 * 1024
    val sizeInMb: Long = this / const
    val sizeString = "$sizeInMb MB"
    // Switches to gigabytes only above 1024 MB, with truncation: 3584 MB gives "3 GB", while 1024
    // MB stays "1024 MB".
    return if (sizeInMb > 1024) {
        val sizeint = sizeInMb / 1024
        "$sizeint GB"
    } else {
        sizeString
    }
}

fun Long.formatSizeInteger(): Int {
    val const = 1024 * 1024
    val sizeInMb: Int = (this / const).toInt()
    return sizeInMb
}

fun File.getFileFolderSize(): Long {
    var length: Long = 0
    if (isDirectory) {
        for (file in this.listFiles()) {
            length += if (file.isFile) {
                file.length()
            } else {
                file.getFileFolderSize()
            }
        }
    } else if (isFile) {
        length += length()
    }
    return length
}
