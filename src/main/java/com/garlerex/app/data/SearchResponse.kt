/*
 * Pairs a success flag with a list of Movie items.
 */
package com.garlerex.app.data

data class SearchResponse(
    val success: Boolean,
    val movies: List<Movie>
)
