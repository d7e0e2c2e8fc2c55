/*
 * Decides whether the calling code runs in the app's main process, the one whose process name
 * equals the package name. It checks the running-process list first. When that list is null, it
 * falls back to the running services for this pid. It returns false when neither source yields a
 * match.
 */
package com.pelvovel.logisticssky;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class SessionWrapper {

    public static boolean isMainProcess(Context context) {
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        String currentProcessName = context.getPackageName();
        int pid = android.os.Process.myPid();
        List<ActivityManager.RunningAppProcessInfo> processInfoList =
                activityManager.getRunningAppProcesses();

        // If getRunningAppProcesses returns null, a running service with this pid whose component
        // belongs to this package counts as the main process instead.
        if (processInfoList == null) {
            List<ActivityManager.RunningServiceInfo> runningServices =
                    activityManager.getRunningServices(Integer.MAX_VALUE);
            if (runningServices == null) {
                return false;
            }

            for (ActivityManager.RunningServiceInfo runningServiceInfo : runningServices) {
                if (runningServiceInfo.pid == pid
                        && currentProcessName.equals(runningServiceInfo.service.getPackageName())) {
                    return true;
                }
            }
        } else {
            // Both the pid and the name have to match, so a secondary process such as "pkg:remote"
            // returns false.
            for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : processInfoList) {
                if (runningAppProcessInfo.pid == pid
                        && currentProcessName.equals(runningAppProcessInfo.processName)) {
                    return true;
                }
            }
        }

        return false;
    }
}
