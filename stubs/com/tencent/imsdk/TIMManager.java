// Stand-in for the Tencent IM SDK 3.x (com.tencent.imsdk), not served by the registry in this API version.
// Plain stand-in: no server; conversations, messages and profiles live in memory on this device.
package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Entry point of the IM stand-in. Login succeeds locally for any id. Each user's conversations
 * are kept in memory, keyed by type and peer. Callbacks are posted to the main thread, as the
 * SDK delivers them after the call returns.
 */
public class TIMManager {
    private static final TIMManager instance = new TIMManager();
    private static Handler mainHandler;

    private final Map<String, Map<String, TIMConversation>> conversations = new LinkedHashMap<>();
    private final List<TIMMessageListener> messageListeners = new ArrayList<>();
    private Context context;
    private TIMUserConfig userConfig = new TIMUserConfig();
    private TIMOfflinePushSettings offlinePushSettings;
    private final List<TIMOfflinePushToken> offlinePushTokens = new ArrayList<>();
    private String loginUser = "";

    public static TIMManager getInstance() {
        return instance;
    }

    static synchronized void post(Runnable r) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(r);
    }

    public boolean init(Context context, TIMSdkConfig config) {
        this.context = context.getApplicationContext();
        return true;
    }

    public void setUserConfig(TIMUserConfig config) {
        userConfig = config;
    }

    public void addMessageListener(TIMMessageListener listener) {
        messageListeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        messageListeners.remove(listener);
    }

    /** Logs in as identifier (the sig is not checked), then reports connected and refreshed. */
    public void login(String identifier, String userSig, final TIMCallBack callBack) {
        loginUser = identifier;
        final TIMUserConfig config = userConfig;
        post(new Runnable() {
            @Override
            public void run() {
                if (config.connectionListener != null) config.connectionListener.onConnected();
                callBack.onSuccess();
                if (config.refreshListener != null) config.refreshListener.onRefresh();
            }
        });
    }

    public void logout(final TIMCallBack callBack) {
        loginUser = "";
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess();
            }
        });
    }

    /** The logged-in identifier, or "" when nobody is logged in. */
    public String getLoginUser() {
        return loginUser;
    }

    private Map<String, TIMConversation> userConversations() {
        Map<String, TIMConversation> map = conversations.get(loginUser);
        if (map == null) {
            map = new LinkedHashMap<>();
            conversations.put(loginUser, map);
        }
        return map;
    }

    /** The conversation with peer, made on first use. */
    public TIMConversation getConversation(TIMConversationType type, String peer) {
        Map<String, TIMConversation> map = userConversations();
        String key = type + ":" + peer;
        TIMConversation c = map.get(key);
        if (c == null) {
            c = new TIMConversation(type, peer);
            map.put(key, c);
        }
        return c;
    }

    /** The logged-in user's conversations that hold messages, oldest first. */
    public List<TIMConversation> getConversionList() {
        List<TIMConversation> list = new ArrayList<>();
        for (TIMConversation c : userConversations().values()) {
            if (c.hasMessages()) list.add(c);
        }
        return list;
    }

    /** Drops the conversation and its messages; false when there was none. */
    public boolean deleteConversation(TIMConversationType type, String peer) {
        return userConversations().remove(type + ":" + peer) != null;
    }

    public void setOfflinePushSettings(TIMOfflinePushSettings settings) {
        offlinePushSettings = settings;
    }

    public void setOfflinePushToken(TIMOfflinePushToken token, final TIMCallBack callBack) {
        offlinePushTokens.add(token);
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess();
            }
        });
    }
}
