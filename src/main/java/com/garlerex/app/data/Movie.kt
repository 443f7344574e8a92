/*
 * Describes one movie; nullable fields may be absent, while title, rating and the featured,
 * trending and published Int values are non-null.
 */
package com.garlerex.app.data

data class Movie(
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
    val featured: Int,
    val trending: Int,
    val published: Int,
)
