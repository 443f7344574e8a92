/*
 * Groups episodes under a numbered season that refers back to its series through series_id, with
 * episodes defaulting to empty.
 */
package com.garlerex.app.data

data class SeriesSeason(
    val id: Long,
    val series_id: Long,
    val season_number: Int,
    val title: String?,
    val episodes: List<Episode> = emptyList()
)
