/*
 * Carries a device_id; display_name has a default, so only device_id is required.
 */
package com.garlerex.app.data

data class UserRequest(
    val device_id: String,
    val display_name: String = ""
)
