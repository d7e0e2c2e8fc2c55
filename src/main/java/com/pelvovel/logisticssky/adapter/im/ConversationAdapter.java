package com.pelvovel.logisticssky.adapter.im;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.im.Conversation;
import com.pelvovel.logisticssky.entity.bean.im.FriendProfile;
import com.pelvovel.logisticssky.ui.view.CircleImageView;
import com.pelvovel.logisticssky.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows for the conversation list. Each row's ViewHolder is kept in the view's tag so it can be
 * reused when the row is recycled.
 */
public class ConversationAdapter extends ArrayAdapter<Conversation> {

    private int resourceId;
    private View view;
    private ViewHolder viewHolder;

    public ConversationAdapter(Context context, int textViewResourceId, List<Conversation> objects) {
        super(context, textViewResourceId, objects);
        resourceId = textViewResourceId;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A recycled row already carries its ViewHolder in its tag, so the findViewById lookups
        // run only when a row is first inflated.
        if (convertView != null) {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(getContext()).inflate(resourceId, null);
            viewHolder = new ViewHolder();
            viewHolder.tvName = (TextView) view.findViewById(R.id.name);
            viewHolder.avatar = (CircleImageView) view.findViewById(R.id.avatar);
            viewHolder.lastMessage = (TextView) view.findViewById(R.id.last_message);
            viewHolder.time = (TextView) view.findViewById(R.id.message_time);
            viewHolder.unread = (TextView) view.findViewById(R.id.unread_num);
            viewHolder.avTag = (TextView) view.findViewById(R.id.avatartag);
            view.setTag(viewHolder);
        }
        final Conversation c = getItem(position);
        // The name and avatar come from an asynchronous profile request. They are filled in when
        // the callback runs, after getView has returned.
        getOtherUserInfo(c.getIdentify(), viewHolder);
        viewHolder.lastMessage.setText(c.getLastMessageSummary());
        viewHolder.time.setText(TimeUtil.getTimeStr(c.getLastMessageTime()));
        long unread = c.getUnreadNum();
        // A zero or negative count hides the badge with INVISIBLE rather than GONE, so the badge
        // keeps its space in the layout.
        if (unread <= 0) {
            viewHolder.unread.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.unread.setVisibility(View.VISIBLE);
            String unreadStr = String.valueOf(unread);
            // Counts 1–9 use the point1 background and counts from 10 up use point2. Above 99 the
            // time_more string replaces the number, so 42 shows "42" and 150 shows time_more.
            if (unread < 10) {
                viewHolder.unread.setBackground(getContext().getResources().getDrawable(R.drawable.point1));
            } else {
                viewHolder.unread.setBackground(getContext().getResources().getDrawable(R.drawable.point2));
                if (unread > 99) {
                    unreadStr = getContext().getResources().getString(R.string.time_more);
                }
            }
            viewHolder.unread.setText(unreadStr);
        }
        return view;
    }

    public class ViewHolder {
        public TextView tvName;
        public CircleImageView avatar;
        public TextView lastMessage;
        public TextView time;
        public TextView unread;
        public TextView avTag;
    }

    /**
     * Requests the profile for a single identifier. Each profile returned writes to the same
     * holder, so the last one wins.
     */
    public void getOtherUserInfo(String identifier, final ViewHolder viewHolder) {
        List<String> users = new ArrayList<>();
        users.add(identifier);
        TIMFriendshipManager.getInstance().getUsersProfile(users, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess(List<TIMUserProfile> usersProfileList) {

                for (TIMUserProfile user : usersProfileList) {
                    // avTag receives the face URL as its text.
                    viewHolder.avTag.setText(user.getFaceUrl());
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions.placeholder(R.mipmap.avtar_my);
                    requestOptions.error(R.mipmap.avtar_my);
                    Glide.with(getContext()).load(user.getFaceUrl()).apply(requestOptions).into(viewHolder.avatar);
                    viewHolder.tvName.setText(new FriendProfile(user).getName());
                }
            }
        });
    }
}
