/*
 * Lists saved mixes by name: ArrayAdapter keeps the list and builds each row from the platform's
 * one-line layout, and getView only replaces the row's text with the mix name.
 */
package com.calvitro;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Rows of the saved list: row i shows the name of mix i, in the list's order.
 */
public class MyListAdapter extends ArrayAdapter<ItemList> {

    public MyListAdapter(Context context, ArrayList<ItemList> list) {
        super(context, android.R.layout.simple_list_item_1, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The built-in layout's root is a TextView, so the cast holds; the base class has already
        // written toString() there, and the next line overwrites it.
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getItem(position).getName());
        return row;
    }
}
