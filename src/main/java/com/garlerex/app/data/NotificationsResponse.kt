/*
 * Bundles a success flag, notification items and an unread count.
 */
package com.garlerex.app.data

data class NotificationsResponse(
    val success: Boolean,
    val notifications: List<NotificationItem>,
    val unread_count: Int
)
