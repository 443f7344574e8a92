/*
 * A server user: numeric id, device id and optional display name.
 */
package com.garlerex.app.data

data class AppUser(
    val id: Long,
    val device_id: String,
    val display_name: String?
)
