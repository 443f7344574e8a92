/*
 * Pairs a success flag with a single MovieDetails payload.
 */
package com.garlerex.app.data

data class MovieResponse(
    val success: Boolean,
    val movie: MovieDetails
)
