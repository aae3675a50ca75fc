// Stands in for the marker annotation that the obfuscated build names annotations.SingleResultMarker (also imported
// as common.SingleResultMarker); it marks models and Retrofit calls and has no behaviour of its own.
package annotations

annotation class SingleResultMarker
