package com.pelvovel.logisticssky.entity.bean.im;

import android.content.Context;

/**
 * What a list row needs to show a profile: name, avatar (a resource or a URL), a description and
 * the IM identifier, plus what a tap on the row does.
 */
public interface ProfileSummary {

    int getAvatarRes();

    String getAvatarUrl();

    String getName();

    String getDescription();

    String getIdentify();

    void onClick(Context context);
}
