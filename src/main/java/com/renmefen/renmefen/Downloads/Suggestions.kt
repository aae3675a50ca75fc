/*
 * Plain data holder pairing a title and answer with a URL.
 */
package com.renmefen.renmefen.Downloads

data class Suggestions(var title: String, var answer: String, var url: String)
