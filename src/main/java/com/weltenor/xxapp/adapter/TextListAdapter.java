/*
 * Backs a list view with one item list. getCount and getItem read that list, getItemId is the
 * position, and getView fills a simple_list_item_1 row with the subclass's getText. Subclasses
 * only name the text each item shows.
 */
package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters: one plain text row per item.
 */
public abstract class TextListAdapter<T> extends BaseAdapter {
    private final Context context;
    private List<T> items = new ArrayList<>();

    public TextListAdapter(Context context) {
        this.context = context;
    }

    protected abstract String getText(T item);

    /**
     * Keeps the given list itself, so later changes to it show on the next redraw. A null list
     * makes getCount throw.
     */
    public void setItems(List<T> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is. The cast holds because simple_list_item_1's root is a
        // TextView.
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
        row.setText(getText(items.get(position)));
        return row;
    }
}
