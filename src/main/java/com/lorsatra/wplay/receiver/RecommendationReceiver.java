/*
 * On BOOT_COMPLETED or MY_PACKAGE_REPLACED, and only on television devices, schedules TV
 * recommendation refreshes. When online, API 26 and above cancel any repeating alarm for
 * UpdateRecommendationsService and hand off to TvHomeChannelDelayScheduleService, while older
 * releases set an inexact 12-hour repeating alarm for that service. When offline, a ChangeLogTask
 * holding this receiver and a weak context reference is posted to run 30 seconds later.
 */
package com.lorsatra.wplay.receiver;

import app.json.ChangeLogTask;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;

import com.lorsatra.wplay.WPlayApplication;
import com.lorsatra.wplay.helpers.DeviceHelper;
import com.lorsatra.wplay.service.UpdateRecommendationsService;
import com.lorsatra.wplay.tv.service.TvHomeChannelDelayScheduleService;

import java.lang.ref.WeakReference;

import app.network3.NetworkStatusUtil;

/**
 * Schedules TV recommendation updates after boot or after the app package was replaced.
 */
public class RecommendationReceiver extends BroadcastReceiver
{
    // Request code used with PendingIntent
    public static final int REQUEST_CODE = 0;

    @Override
    public void onReceive(Context context, Intent intent)
    {
        //check boot
        if(intent.getAction() != null
                && (intent.getAction().equals("android.intent.action.BOOT_COMPLETED")
                || intent.getAction().equals("android.intent.action.MY_PACKAGE_REPLACED")))
        {
            if(DeviceHelper.isTelevision(context))
                scheduleUpdate(context);
        }
    }

    public final void scheduleUpdate(Context context)
    {
        // A null context falls back to the application instance; if that is null too, nothing is
        // scheduled.
        if(context == null)
            context = WPlayApplication.getInstance();

        if(context == null)
            return;

        // Checked again because this public method can be called directly, without going through
        // onReceive.
        if(!DeviceHelper.isTelevision())
            return;

        WeakReference<Context> weakReference = new WeakReference<>(context);

        //if online run immediately else wait
        if(NetworkStatusUtil.isOnline(context))
        {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                //cancel any existing alarm
                AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
                // The literal 0 must stay equal to REQUEST_CODE, since cancel only matches a
                // PendingIntent with the same request code and an equal Intent.
                alarmManager.cancel(PendingIntent.getService(context, 0, new Intent(context, UpdateRecommendationsService.class), PendingIntent.FLAG_IMMUTABLE));

                //schedule the app channel update
                TvHomeChannelDelayScheduleService.Companion.scheduleAppChannel(context);
            }
            else if(DeviceHelper.isTelevision())
            {
                AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);

                PendingIntent alarmIntent =
                        PendingIntent.getService(context, REQUEST_CODE,
                                new Intent(context, UpdateRecommendationsService.class), PendingIntent.FLAG_IMMUTABLE);

                // Cancelling first replaces any earlier alarm; with ELAPSED_REALTIME and a trigger
                // time 5000 ms after boot, the first run comes as soon as possible once that point
                // has passed, and the alarm does not wake the device.
                alarmManager.cancel(alarmIntent);
                //update every 12 hours
                alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME, 5000,
                        AlarmManager.INTERVAL_HOUR * 12, alarmIntent);
            }
        }
        else //not online so run after 30 sec
        {
            // The no-argument Handler binds to the calling thread's Looper, which is the main
            // thread when reached from onReceive.
            Handler handler = new Handler();
            Runnable runnable = new ChangeLogTask(4, this, weakReference);
            handler.postDelayed(runnable, 30000);
        }
    }
}
