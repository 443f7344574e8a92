/*
 * Holds one episode's fields; streams defaults to an empty list when the constructor gets none.
 */
package com.garlerex.app.data

data class EpisodeDetails(
    val id: Long,
    val season_id: Long,
    val episode_number: Int,
    val title: String,
    val description: String?,
    val thumbnail_url: String?,
    val duration_minutes: Int?,
    val published: Int,
    val streams: List<Stream> = emptyList(),
)
