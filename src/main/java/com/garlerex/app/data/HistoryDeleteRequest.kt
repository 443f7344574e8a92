/*
 * Request carrying a device id, with movie_id defaulting to 0L and clear_all to false.
 */
package com.garlerex.app.data

data class HistoryDeleteRequest(
    val device_id: String,
    val movie_id: Long = 0L,
    val clear_all: Boolean = false,
)
