/*
 * Draws a text-only IM message into a chat row's bubble and builds its one-line summary, both from
 * the joined text of its text elements. When the base class's revoke checks apply, those take
 * precedence.
 */
package com.pelvovel.logisticssky.entity.bean.im;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.adapter.im.ChatAdapter;

/**
 * A message of text elements; its text is all of them joined.
 */
public class TextMessage extends Message {

    public TextMessage(TIMMessage message) {
        this.message = message;
    }

    @Override
    public void showMessage(ChatAdapter.ViewHolder viewHolder, Context context) {
        this.context = context;
        // A true result means the row is already handled, so no text view is added.
        if (checkRevoke(viewHolder)) {
            return;
        }
        TextView tv = new TextView(MyApp.getContext());
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // 16sp text, white for the user's own messages and dark grey for others.
        tv.setTextColor(isSelf() ? 0xFFFFFFFF : 0xFF333333);
        tv.setText(getText());
        // Clearing first keeps a reused row from stacking old views in the bubble.
        clearView(viewHolder);
        getBubbleView(viewHolder).addView(tv);
        showStatus(viewHolder);
    }

    @Override
    public String getSummary() {
        String revokeSummary = getRevokeSummary();
        if (revokeSummary != null) {
            return revokeSummary;
        }
        return getText();
    }

    @Override
    public void save() {

    }

    /**
     * Appends the text of each text element in order and skips other elements. Elements "Hi ", an
     * image and "there" give "Hi there"; no text elements give an empty string.
     */
    private String getText() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < message.getElementCount(); i++) {
            TIMElem elem = message.getElement(i);
            if (elem instanceof TIMTextElem) {
                text.append(((TIMTextElem) elem).getText());
            }
        }
        return text.toString();
    }
}
