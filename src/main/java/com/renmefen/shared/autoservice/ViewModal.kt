package com.renmefen.shared.autoservice

/**
 * Key string stored as a constant so every lookup of this flag uses the same spelling.
 */
const val RENMEFEN_DOWN = "renmefenDown"
