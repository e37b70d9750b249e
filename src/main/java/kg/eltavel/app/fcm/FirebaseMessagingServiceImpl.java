/*
 * Receives Firebase Cloud Messaging callbacks. For each message it wraps the data map in
 * PushNotificationData and constructs a PushNotificationHandler with this service and the
 * AppPreferences read through lazyMessagingHandler$delegate. The handler is not kept, so its
 * effect comes from construction. For a new token, it writes the token into those preferences.
 */
package kg.eltavel.app.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Map;

import kg.eltavel.app.data.PushNotificationData;

import com.google.firebase.messaging.RemoteMessage;

import app.notification.PushNotificationHandler;

import preferences.AppPreferences;

import qc.c;

import v2.f_2;

public final class FirebaseMessagingServiceImpl extends FirebaseMessagingService {
   /**
    * The MessagingServiceProvider passed here fetches AppPreferences from Koin; both callbacks
    * read it through getValue.
    */
   public final c lazyMessagingHandler$delegate = f_2.u(1, new MessagingServiceProvider(this));

   @Override
   public final void onMessageReceived(RemoteMessage message) {
      Map<String, String> data = message.getData();
      PushNotificationData notificationData = new PushNotificationData(data);
      AppPreferences preferences = (AppPreferences)this.lazyMessagingHandler$delegate.getValue();
      new PushNotificationHandler(this, preferences, notificationData);
   }

   @Override
   public final void onNewToken(String token) {
      AppPreferences preferences = (AppPreferences)this.lazyMessagingHandler$delegate.getValue();
      // Stores the new token through the preferences' delegated property
      preferences.tokenDelegate.setValue(preferences, AppPreferences.delegatedProperties[5], token);
   }
}
