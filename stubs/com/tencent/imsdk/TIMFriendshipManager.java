// Stand-in for the Tencent IM SDK 3.x (com.tencent.imsdk), not served by the registry in this API version.
// Plain stand-in: no server; conversations, messages and profiles live in memory on this device.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Profiles kept on this device. Only the logged-in user's own profile can be changed; any other
 * id gets a profile holding just its identifier.
 */
public class TIMFriendshipManager {
    private static final TIMFriendshipManager instance = new TIMFriendshipManager();
    private final Map<String, TIMUserProfile> profiles = new HashMap<>();

    public static TIMFriendshipManager getInstance() {
        return instance;
    }

    private TIMUserProfile profile(String identifier) {
        TIMUserProfile p = profiles.get(identifier);
        if (p == null) {
            p = new TIMUserProfile(identifier);
            profiles.put(identifier, p);
        }
        return p;
    }

    /** Sets the fields given in param on the logged-in user's profile. */
    public void modifyProfile(ModifyUserProfileParam param, final TIMCallBack callBack) {
        TIMUserProfile p = profile(TIMManager.getInstance().getLoginUser());
        if (param.nickname != null) p.nickName = param.nickname;
        if (param.faceUrl != null) p.faceUrl = param.faceUrl;
        TIMManager.post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess();
            }
        });
    }

    /** One profile per identifier, in the order asked. */
    public void getUsersProfile(List<String> identifiers, final TIMValueCallBack<List<TIMUserProfile>> callBack) {
        final List<TIMUserProfile> result = new ArrayList<>();
        for (String id : identifiers) {
            result.add(profile(id));
        }
        TIMManager.post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(result);
            }
        });
    }

    public void getSelfProfile(final TIMValueCallBack<TIMUserProfile> callBack) {
        final TIMUserProfile p = profile(TIMManager.getInstance().getLoginUser());
        TIMManager.post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(p);
            }
        });
    }

    /** The profile fields to change; a field left unset keeps its value. */
    public static class ModifyUserProfileParam {
        String nickname;
        String faceUrl;

        public ModifyUserProfileParam setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public ModifyUserProfileParam setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
            return this;
        }
    }
}
