/*
 * Sorts Material items by download state through a generic comparator that casts its arguments.
 */
package com.renmefen.renmefen.Player

import com.renmefen.renmefen.Courses.Material
import java.util.Comparator

// Orders downloaded materials first
class PlayerActivityMaterialComparator<T> : Comparator<T> {
  /**
   * The arguments are swapped so true sorts before false, and a non-Material or null element
   * throws.
   */
  override fun compare(first: T, second: T): Int = compareValues((second as Material).isDownloaded, (first as Material).isDownloaded)
}
