/*
 * Carries the same fields as a plain series plus its categories and seasons, both of which default
 * to empty lists when the constructor omits them.
 */
package com.garlerex.app.data

data class SeriesDetails(
    val id: Long,
    val title: String,
    val description: String?,
    val poster_url: String?,
    val backdrop_url: String?,
    val year: Int?,
    val genre: String?,
    val language: String?,
    val rating: Double,
    val featured: Int,
    val trending: Int,
    val published: Int,
    val categories: List<Category> = emptyList(),
    val seasons: List<SeriesSeason> = emptyList()
)
