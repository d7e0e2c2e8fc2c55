/*
 * Empty marker interface that ChatView and ConversationView extend as their common view type.
 */
package com.pelvovel.logisticssky.ui.message.presenter.viewfeatures;

public interface MvpView {
}
