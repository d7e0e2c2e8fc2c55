/*
 * Turns a list of Message objects into rows of a list view, all built from the single layout id
 * given to the constructor. For a new row, getView inflates that layout, looks up the
 * system-message text, the left and right panels and bubbles, the sending spinner and the error
 * icon, and stores them in a ViewHolder set as the row's tag. A recycled row reuses its tagged
 * holder. The Message at that position then receives the holder and the context and decides what
 * the row shows.
 */
package com.pelvovel.logisticssky.adapter.im;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.im.Message;

import java.util.List;

/**
 * Rows of the chat screen. Each message fills its own row through Message.showMessage; the
 * ViewHolder rides in the row's tag so recycled rows skip the lookups.
 */
public class ChatAdapter extends ArrayAdapter<Message> {

    /**
     * The layout id from the constructor, inflated for every new row.
     */
    private int resourceId;
    /**
     * view and viewHolder are overwritten on each getView call; they only carry the current row
     * from the branch below to the showMessage call.
     */
    private View view;
    private ViewHolder viewHolder;

    public ChatAdapter(Context context, int resource, List<Message> objects) {
        super(context, resource, objects);
        resourceId = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already carries its holder in its tag, set when that row was first
        // inflated.
        if (convertView != null) {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        } else {
            // Inflated with no parent, so the root's layout params from the XML are not applied.
            view = LayoutInflater.from(getContext()).inflate(resourceId, null);
            viewHolder = new ViewHolder();
            viewHolder.systemMessage = (TextView) view.findViewById(R.id.system_message);
            viewHolder.leftPanel = (LinearLayout) view.findViewById(R.id.left_panel);
            viewHolder.rightPanel = (LinearLayout) view.findViewById(R.id.right_panel);
            viewHolder.leftMessage = (RelativeLayout) view.findViewById(R.id.left_message);
            viewHolder.rightMessage = (RelativeLayout) view.findViewById(R.id.right_message);
            viewHolder.sending = (ProgressBar) view.findViewById(R.id.sending);
            viewHolder.error = (ImageView) view.findViewById(R.id.send_error);
            // Storing the holder in the tag is what lets the recycled branch skip every
            // findViewById.
            view.setTag(viewHolder);
        }
        // The message, not the adapter, picks which panels, bubbles and status views the row
        // shows.
        getItem(position).showMessage(viewHolder, getContext());
        return view;
    }

    /**
     * The fields are public so Message.showMessage can show, hide and fill them.
     */
    public class ViewHolder {
        public TextView systemMessage;
        public LinearLayout leftPanel;
        public LinearLayout rightPanel;
        public RelativeLayout leftMessage;
        public RelativeLayout rightMessage;
        public ProgressBar sending;
        public ImageView error;
    }
}
