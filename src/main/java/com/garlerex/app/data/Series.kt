/*
 * Holds one series entry as an immutable data class, with nullable fields for details that may be
 * absent.
 */
package com.garlerex.app.data

data class Series(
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
    val published: Int
)
