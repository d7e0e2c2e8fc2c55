package com.pelvovel.logisticssky.entity.bean.im;

/**
 * The signed-in chat identity, one per process: the user id and the signature that goes with it.
 * The id stays null until a login sets it.
 */
public class UserInfo {

    private static final UserInfo INSTANCE = new UserInfo();

    private String id;
    private String userSig;

    public static UserInfo getInstance() {
        return INSTANCE;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }
}
