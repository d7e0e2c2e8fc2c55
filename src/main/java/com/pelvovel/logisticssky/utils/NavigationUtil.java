/*
 * Builds a route URI for the destination in the format each map app expects and opens it with an
 * ACTION_VIEW intent aimed at that app's package, started from the application context. start does
 * not check whether the package is installed; isInstalled answers that for the same package names
 * used here.
 */
package com.pelvovel.logisticssky.utils;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.pelvovel.logisticssky.MyApp;

/**
 * Hands a destination (GCJ-02 coordinates, as AMap gives them) to an installed map app for
 * driving directions.
 */
public class NavigationUtil {

    /** Whether the app with that package name is installed. */
    public static boolean isInstalled(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException when no app has that package name; flags
            // 0 asks for no extra details.
            MyApp.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** 高德地图 */
    public static void goToGaodeMap(double lat, double lng, String name) {
        // The name goes through Uri.encode because spaces, & or Chinese text would otherwise break
        // the query string.
        start("amapuri://route/plan/?sourceApplication=" + MyApp.getContext().getPackageName()
                + "&dlat=" + lat + "&dlon=" + lng + "&dname=" + Uri.encode(name) + "&dev=0&t=0", "com.autonavi.minimap");
    }

    /** 腾讯地图 */
    public static void goToTencentMap(double lat, double lng, String name) {
        // The start point is left to the app as its current location; the destination goes as
        // "lat,lng".
        start("qqmap://map/routeplan?type=drive&from=&fromcoord=CurrentLocation&to=" + Uri.encode(name)
                + "&tocoord=" + lat + "," + lng + "&referer=" + MyApp.getContext().getPackageName(), "com.tencent.map");
    }

    /** 百度地图, told that the coordinates are GCJ-02. */
    public static void goToBaiduMap(double lat, double lng, String name) {
        start("baidumap://map/direction?destination=latlng:" + lat + "," + lng + "|name:" + Uri.encode(name)
                + "&coord_type=gcj02&mode=driving&src=" + MyApp.getContext().getPackageName(), "com.baidu.BaiduMap");
    }

    private static void start(String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Limiting the intent to one package makes only that app handle it, with no chooser.
        intent.setPackage(packageName);
        // NEW_TASK is needed because the application context, not an activity, starts the
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApp.getContext().startActivity(intent);
    }
}
