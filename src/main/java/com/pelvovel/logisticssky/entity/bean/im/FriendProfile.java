/*
 * Adapts a TIMUserProfile to ProfileSummary, showing the nickname or, when it is empty, the
 * identifier, with a fixed avatar drawable and the default group name string.
 */
package com.pelvovel.logisticssky.entity.bean.im;

import android.content.Context;

import com.tencent.imsdk.TIMUserProfile;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;

public class FriendProfile implements ProfileSummary {

    private TIMUserProfile profile;
    /**
     * Starts false; only its accessors touch it.
     */
    private  boolean isSelected;

    public FriendProfile(TIMUserProfile profile){
        this.profile = profile;
    }

    @Override
    public String getName() {
        // An empty nickname falls back to the identifier, e.g. nickname "" and identifier "u1"
        // gives "u1".
        if (!profile.getNickName().equals("")) {
            return profile.getNickName();
        } else {
            return profile.getIdentifier();
        }
    }

    @Override
    public int getAvatarRes() {
        return R.drawable.head_other;
    }

    @Override
    public String getAvatarUrl() {
        // Always null, so the drawable from getAvatarRes is the only avatar this class offers.
        return null;
    }

    @Override
    public String getIdentify() {
        return profile.getIdentifier();
    }

    @Override
    public void onClick(Context context) {
    }


    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getGroupName() {
        return MyApp.getContext().getString(R.string.default_group_name);
    }

    @Override
    public String getDescription() {
        return null;
    }
}
