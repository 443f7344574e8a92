/*
 * Holds one sports event; only id, title and watch_url are required, other text fields default to
 * null and published to 1.
 */
package com.garlerex.app.data

data class SportsEvent(
    val id: Long,
    val title: String,
    val description: String? = null,
    val poster_url: String? = null,
    val backdrop_url: String? = null,
    val sport_type: String? = null,
    val league: String? = null,
    val match_status: String? = null,
    val start_time: String? = null,
    val watch_url: String,
    val published: Int = 1
)
