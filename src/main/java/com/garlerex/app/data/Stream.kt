/*
 * Pairs a quality string with a watch_url string; neither has a default.
 */
package com.garlerex.app.data

data class Stream(
    val quality: String,
    val watch_url: String
)
