/*
 * Static wrappers, each making one platform call with mostly fixed arguments and keeping no state.
 * They cover notification channel creation and lookup, broadcast receiver registration with export
 * flags or a sender permission, foreground service starts, the configuration color mode and canvas
 * clip-out. The fixed channel ids tie creation to lookup: each getter finds only a channel made
 * with the same id by the matching create method.
 */
package app.messaging;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.RectF;

import battery.lowalarm.xyz.ui.batterymain.view.MainBatteryActivity;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import shared.SystemReceiver;

public abstract class PlatformCompat {
    public static NotificationChannel createBatteryChannel() {
        // The channel id and name are both "battery".
        return new NotificationChannel("battery", "battery", NotificationManager.IMPORTANCE_LOW);
    }
    public static Intent registerStickyReceiver(Context context, IntentFilter intentFilter) {
        // A null receiver registers nothing and returns the current sticky broadcast, or null if
        // none.
        return context.registerReceiver(null, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }
    /**
     * Returns null when no channel with this id has been created yet.
     */
    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }
    public static NotificationChannel createAvailabilityChannel(String name) {
        // The caller supplies the visible name; high importance lets the channel's notifications
        // make sound and show as heads-up.
        return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }
    public static NotificationChannel createAlarmPinChannel() {
        // The id doubles as the user-visible name.
        return new NotificationChannel("Alarm_pin", "Alarm_pin", NotificationManager.IMPORTANCE_HIGH);
    }
    public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }
    public static NotificationChannel createFallbackChannel(String name) {
        // Default importance makes sound but does not pop up, unlike the high-importance channels
        // here.
        return new NotificationChannel("fcm_fallback_notification_channel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }
    public static String formatIsoDate(LocalDateTime localDateTime) {
        // ISO_LOCAL_DATE gives year-month-day with no time part.
        return localDateTime.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }
    public static void hideBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }
    public static void registerReceiverWithFlags(Context context, SystemReceiver receiver, IntentFilter intentFilter, int flags) {
        // The caller chooses the flags, such as exported or not exported, unlike
        // registerPrivateReceiver, which fixes them.
        context.registerReceiver(receiver, intentFilter, flags);
    }
    public static void registerPrivateReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Only the system and this app can deliver.
        context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }
    public static void registerBillingReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int flags) {
        // Only senders holding this permission can deliver; a null scheduler runs onReceive on the
        // main thread.
        context.registerReceiver(broadcastReceiver, intentFilter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);
    }
    public static void startForegroundService(Context context, Intent intent) {
        // The started service must call startForeground soon afterwards or the system stops it.
        context.startForegroundService(intent);
    }
    public static void setColorMode(Configuration configuration, int colorMode) {
        // Overwrites any color mode already set on this configuration.
        configuration.colorMode = colorMode;
    }
    public static void clipOutBounds(Canvas canvas, RectF rectF) {
        // Later drawing on this canvas skips the area inside rectF.
        canvas.clipOutRect(rectF);
    }
    public static void startMainForegroundService(MainBatteryActivity mainBatteryActivity, Intent intent) {
        // Same call as startForegroundService, but with the main activity as the context.
        mainBatteryActivity.startForegroundService(intent);
    }
}
