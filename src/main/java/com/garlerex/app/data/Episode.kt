package com.garlerex.app.data

/**
 * An episode as listed in its season: the fields of EpisodeDetails without the streams, which
 * are fetched by id when it is played.
 */
data class Episode(
    val id: Long,
    val season_id: Long,
    val episode_number: Int,
    val title: String,
    val description: String?,
    val thumbnail_url: String?,
    val duration_minutes: Int?,
    val published: Int
)
