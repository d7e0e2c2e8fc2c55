/*
 * Wraps a Tencent IM message whose first element is a sound element, either one passed in or one
 * built from a recorded file, and renders it in a chat bubble. showMessage fills the view holder's
 * bubble with a speaker icon and a duration label, ordered by whether the message is the user's
 * own, and makes a click on the bubble call playAudio. playAudio asks the SDK to write the sound
 * to a new temporary file, plays it through MediaUtil's instance and runs the icon's frame
 * animation until that player reports a stop. The message and context fields come from the Message
 * base class.
 */
package com.pelvovel.logisticssky.entity.bean.im;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSoundElem;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.im.ChatAdapter;
import com.pelvovel.logisticssky.utils.FileUtil;
import com.pelvovel.logisticssky.utils.MediaUtil;

import java.io.File;
import java.io.FileInputStream;

/**
 * Every method here reads element 0 of the message as a TIMSoundElem, so a message given to the
 * first constructor must carry a sound element first or the casts fail with ClassCastException.
 */
public class VoiceMessage extends Message{

    /**
     * Wraps an existing message as it is; its elements are not checked here.
     */
    public VoiceMessage(TIMMessage message) {
        this.message = message;
    }

    /**
     * Builds a new message holding exactly one sound element, pointing at the file at path with
     * the given duration, so the lookups at index 0 find it.
     */
    public VoiceMessage(long dutation, String path) {
        message = new TIMMessage();
        TIMSoundElem elem = new TIMSoundElem();
        elem.setPath(path);
        elem.setDuration(dutation);
        message.addElement(elem);
    }

    @Override
    public void showMessage(ChatAdapter.ViewHolder viewHolder, Context context) {
        // Stored on every call and before the revoke check, so context is set even when the method
        // returns early.
        this.context = context;

        // When checkRevoke returns true, none of the voice layout is built and no click listener
        // is attached.
        if (checkRevoke(viewHolder)){
            return;
        }

        LinearLayout linearLayout = new LinearLayout(MyApp.getContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER);
        final ImageView image = new ImageView(MyApp.getContext());
        // Own messages use the right-side drawable and others the left-side one; the cast below
        // needs this background to be an AnimationDrawable, since it is started and stopped around
        // playback.
        image.setBackgroundResource(message.isSelf()?R.drawable.right_voice:R.drawable.left_voice);

        final AnimationDrawable frameAnimation = (AnimationDrawable) image.getBackground();
        final TextView time = new TextView(MyApp.getContext());
        time.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
        // Label colour follows the sender: white for own messages, black otherwise.
        time.setTextColor(MyApp.getContext().getResources().getColor(isSelf() ? R.color.white : R.color.black));
        // Shows the element's duration followed by a ’ mark, e.g. a duration of 5 gives the text
        // 5’.
        time.setText(String.valueOf(((TIMSoundElem)message.getElement(0)).getDuration()) + "’");

        // The icon is 14dp wide by 18dp tall converted to pixels for the screen density; at a
        // density of 2.0 that is 28 by 36 pixels.
        int iconH= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,18,context.getResources().getDisplayMetrics());
        int iconW=(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,14,context.getResources().getDisplayMetrics());

        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(iconW, iconH);

        // Own messages put the label before the icon and others put the icon first; in both cases
        // the 10 pixel margin, given in raw pixels rather than dp, goes on the left of the second
        // view.
        if (message.isSelf()){
            linearLayout.addView(time);
            params2.setMargins(10, 0, 0, 0);
            image.setLayoutParams(params2);
            linearLayout.addView(image);

        }else{
            image.setLayoutParams(params2);
            linearLayout.addView(image);
            params1.setMargins(10, 0, 0, 0);
            time.setLayoutParams(params1);
            linearLayout.addView(time);

        }

        // The bubble is emptied before the new layout is added, so a reused view holder ends up
        // showing only this message's layout.
        clearView(viewHolder);
        getBubbleView(viewHolder).addView(linearLayout);
        getBubbleView(viewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 动画
                playAudio(frameAnimation);
            }
        });
        showStatus(viewHolder);
    }

    @Override
    public String getSummary() {
        // A revoke summary takes precedence; otherwise the same voice summary string is returned
        // whatever the duration.
        String revokeSummary = getRevokeSummary();
        if (revokeSummary != null){
            return revokeSummary;
        }
        return MyApp.getContext().getString(R.string.summary_voice);
    }

    /**
     * Each call fetches the sound again into a fresh temporary audio file and plays it from there;
     * the animation starts only after that file has been written.
     */
    private void playAudio(final AnimationDrawable frameAnimation){
        TIMSoundElem elem = (TIMSoundElem) message.getElement(0);
        final File f = FileUtil.getTempFile(FileUtil.FileType.AUDIO);
        // The write is asynchronous and reports through the callback, so nothing after this call
        // can assume the file exists.
        elem.getSoundToFile(f.getAbsolutePath(), new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                // On failure only a log entry is made; no sound plays and the animation is not
                // started.
                Log.e("VoiceMessage", "getSoundToFile failed: " + i + " " + s);
            }

            @Override
            public void onSuccess() {
                try {
                    FileInputStream fis = new FileInputStream(f);
                    MediaUtil.getInstance().play(fis);

                    // Starts after play is called; if opening the file or play throws, the catch
                    // skips both the animation and the stop listener.
                    frameAnimation.start();
                    // Set after each play; onStop halts the animation and selects frame 0 so the
                    // icon returns to its first frame.
                    MediaUtil.getInstance().setEventListener(new MediaUtil.EventListener() {
                        @Override
                        public void onStop() {
                            frameAnimation.stop();
                            frameAnimation.selectDrawable(0);
                        }
                    });
                }catch (Exception e){
                    Log.e("VoiceMessage", "play audio failed", e);
                }
            }
        });
    }

    /**
     * Left empty, so calling save on a voice message has no effect.
     */
    @Override
    public void save() {

    }
}
