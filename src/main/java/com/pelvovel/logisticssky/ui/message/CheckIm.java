package com.pelvovel.logisticssky.ui.message;

import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tells whether a user id has an IM account, so a chat with it can open.
 */
public class CheckIm {

    private static CheckIm instance;
    private final Map<String, Boolean> accounts = new HashMap<>();

    public static CheckIm getInstance() {
        if (instance == null) {
            instance = new CheckIm();
        }
        return instance;
    }

    /**
     * Looks the id's profile up. The answer comes later, so an id not looked up before counts as
     * having an account; later calls return what the last lookup found.
     */
    public boolean getUserInfo(final String identify) {
        List<String> users = new ArrayList<>();
        users.add(identify);
        TIMFriendshipManager.getInstance().getUsersProfile(users, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int i, String s) {
                accounts.put(identify, false);
            }

            @Override
            public void onSuccess(List<TIMUserProfile> profiles) {
                accounts.put(identify, !profiles.isEmpty());
            }
        });
        Boolean found = accounts.get(identify);
        return found == null || found;
    }
}
