package com.pelvovel.logisticssky.ui.view;

/**
 * The agreement dialog shown before registering or logging in with a code (which registers new
 * numbers). Its XieYiDialogClick is the one inherited from DialogXieYiSelected.
 */
public class DialogZhuCeXieYiSelected extends DialogXieYiSelected {

    @Override
    protected String content() {
        return "注册前请阅读并同意《用户注册协议》，点击此处查看全文";
    }
}
