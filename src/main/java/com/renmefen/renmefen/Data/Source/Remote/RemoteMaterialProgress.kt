/*
 * A data holder pairing a material's progress with a seconds count.
 */
package com.renmefen.renmefen.Data.Source.Remote

data class RemoteMaterialProgress(val seconds: Int)
