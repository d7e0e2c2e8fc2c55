/*
 * Generic ListView adapter base that keeps its items in an in-memory list and leaves row building
 * to subclasses through setView. The insert and replace helpers change the list and then call
 * notifyDataSetChanged so the list view rebinds. getView just hands the position and the recycled
 * view to setView.
 */
package com.pelvovel.logisticssky.adapter.home.wlzb;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class MybaseDapter<T> extends BaseAdapter {

    protected List<T> list = new ArrayList<>();
    protected LayoutInflater inflater;

    public MybaseDapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Inserting at index 0 shifts the existing items down by one.
     */
    public void setListTop(T message) {
        list.add(0, message);
        notifyDataSetChanged();
    }

    /**
     * The batch keeps its own order at the top. For example, adding [a, b] to [c] gives [a, b, c].
     */
    public void setListTop(List<T> messages) {
        list.addAll(0, messages);
        notifyDataSetChanged();
    }

    public void setListBottom(T message) {
        list.add(message);
        notifyDataSetChanged();
    }

    public void setListBottom(List<T> messages) {
        list.addAll(messages);
        notifyDataSetChanged();
    }

    /**
     * A null argument is ignored and the current items stay. An empty list clears every item.
     */
    public void setData(List<T> datas) {
        if (datas == null) {
            return;
        }
        list.clear();
        list.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Unlike the other mutators, this does not call notifyDataSetChanged, so the screen updates
     * only on the next refresh.
     */
    public void remove(T message) {
        list.remove(message);
    }

    /**
     * Returns the backing list itself, so changes made through it are not followed by a notify
     * call.
     */
    public List<T> getData() {
        return list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they change when items are inserted above.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return setView(position, convertView, parent);
    }

    /**
     * 用于创建每条item的ui，并获取可更新的ui组件引用
     *
     * @param position
     * @param view
     * @param parent
     * @return
     */
    public abstract View setView(int position, View view, ViewGroup parent);


}
