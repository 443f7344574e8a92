/*
 * Groups the home payload's movie, series, category and sports lists; the success flag and the
 * three movie lists have no defaults.
 */
package com.garlerex.app.data

data class HomeResponse(
    val success: Boolean,
    val featured: List<Movie>,
    val featured_series: List<Series> = emptyList(),
    val trending: List<Movie>,
    val trending_series: List<Series> = emptyList(),
    val latest: List<Movie>,
    val categories: List<Category> = emptyList(),
    val sports: List<SportsEvent> = emptyList(),
)
