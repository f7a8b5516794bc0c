package com.zenvitec;

import android.app.Notification;

import com.zenvitec.selberen.benefit.pop.PopConfig;
import com.zenvitec.selberen.benefit.pop.PopControlService;
import com.zenvitec.selberen.benefit.pop.PopNotificationConfig;
import com.zenvitec.selberen.benefit.pop.eventbus.PopControlServiceShowNotification;

import io.reactivex.functions.Consumer;

/**
 * Show-notification requests of the pop service bus (case 22): the service's foreground
 * notification is built for its unit and posted again, as onStartCommand does. Nothing is posted
 * while the service has no usable unit config.
 */
public final class ShowNotificationConsumer implements Consumer<PopControlServiceShowNotification> {
    public final PopControlService service;
    public final int caseIndex;

    public ShowNotificationConsumer(PopControlService service, int caseIndex) {
        this.service = service;
        this.caseIndex = caseIndex;
    }

    @Override
    public void accept(PopControlServiceShowNotification event) {
        String unitId = service.unitId;
        if (unitId == null || unitId.isEmpty()) {
            return;
        }
        PopConfig popConfig = PopControlService.getPopConfig(unitId);
        if (popConfig == null) {
            return;
        }
        PopNotificationConfig notificationConfig = popConfig.getPopNotificationConfig(service);
        Notification notification = service.buildForegroundNotification(unitId, notificationConfig);
        if (notification != null) {
            service.startForeground(notificationConfig.getNotificationId(), notification);
        }
    }
}
