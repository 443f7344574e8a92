package com.garlerex.app.data

// --- Movies response models ---
data class MoviesResponse(
    val success: Boolean,
    val movies: List<Movie>,
    val series: List<Series> = emptyList()
)
