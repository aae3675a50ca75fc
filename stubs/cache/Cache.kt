// Stands in for the app's native settings cache library (package `cache`, built outside this tree).
package cache

/**
 * The settings cache, holding up to [capacity] entries.
 */
class Cache(val capacity: Int)
