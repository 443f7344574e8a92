/*
 * Carries a device ID string paired with one notification ID.
 */
package com.garlerex.app.data

data class NotificationReadRequest(
    val device_id: String,
    val notification_id: Long
)
