/*
 * Carries a device_id and a movie_id; both fields are required.
 */
package com.garlerex.app.data

data class ToggleRequest(
    val device_id: String,
    val movie_id: Long
)
