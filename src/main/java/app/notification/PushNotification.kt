/*
 * Builds and posts one system notification whose tap opens the supplied intent. show() wraps the
 * intent in an immutable PendingIntent and builds the notification with title, text, accent color,
 * sound, vibration and auto-cancel. On API 26 and later it first makes sure the channel named by
 * the channelId resource exists, creating it with high importance if it does not.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import kg.eltavel.app.R

class PushNotification(val context: Context,
                       val title: String,
                       val content: String,
                       val intent: Intent) {

    /**
     * Read from resources on first access only; the same id names the builder's channel and the
     * channel created below.
     */
    val channelId: String by lazy { context.getString(R.string.default_notification_channel_id) }

    /**
     * Android reads this as wait 500 ms, vibrate 100 ms, wait 500 ms; it is set on both the
     * builder and a newly created channel.
     */
    val vibrationPattern = longArrayOf(500, 100, 500)

    fun show() {
        val token = 123

        // The request code is constant, so every notification maps to the same PendingIntent slot;
        // FLAG_UPDATE_CURRENT gives the slot this notification's targets.
        val pendingIntent = PendingIntent.getActivity(context, token,
                intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.img_logo)
                .setContentTitle(title)
                .setContentText(content)
                .setColor(ContextCompat.getColor(context, R.color.color_primary))
                .setVibrate(vibrationPattern)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

        val notificationManagerCompat =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from API 26; below that, the builder's own sound and vibration
        // settings apply directly.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val isNotificationChannelExists = notificationManagerCompat.notificationChannels.any {
                it.id == channelId
            }

            // A channel is created only once; after that the system keeps its stored importance
            // and vibration, so later changes to these values do not reach an existing channel.
            if (!isNotificationChannelExists) {
                val channel =  NotificationChannel(channelId,
                        context.getString(R.string.default_notification_channel_desc),
                        NotificationManager.IMPORTANCE_HIGH)

                channel.vibrationPattern = vibrationPattern

                notificationManagerCompat.createNotificationChannel(channel)

                notificationBuilder.setChannelId(channel.id)
            }
        }

        // With the fixed id 0, each call updates the notification already shown rather than adding
        // another one.
        notificationManagerCompat.notify(0, notificationBuilder.build())
    }
}
