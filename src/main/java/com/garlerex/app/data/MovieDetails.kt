/*
 * Holds one movie's full details, including its list of streams and its categories.
 */
package com.garlerex.app.data

/**
 * Only categories has a default, so it is empty when the constructor is not given it.
 */
data class MovieDetails(
    val id: Long,
    val title: String,
    val description: String?,
    val poster_url: String?,
    val backdrop_url: String?,
    val year: Int?,
    val genre: String?,
    val language: String?,
    val duration_minutes: Int?,
    val rating: Double,
    val streams: List<Stream>,
    val categories: List<Category> = emptyList()
)
