/*
 * Persists lists of strings in the default SharedPreferences: putListString encodes the whole list
 * as one JSON array string under the key, and getListString decodes it back. Writing replaces
 * whatever the key held, so to add one item a caller must read the list, append to it and write it
 * back whole.
 */
package com.calvitro;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * Keeps string lists in the app's default SharedPreferences, so they outlive the activity. Each
 * list is stored as a JSON array, so any string, spaces and commas included, comes back as it was.
 */
public class TinyDB {
    private final SharedPreferences preferences;

    public TinyDB(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void putListString(String key, ArrayList<String> list) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a getListString that follows already sees the new list.
        preferences.edit().putString(key, new JSONArray(list).toString()).apply();
    }

    /** The list stored under key; an empty list when nothing is stored. */
    public ArrayList<String> getListString(String key) {
        ArrayList<String> list = new ArrayList<String>();
        try {
            JSONArray array = new JSONArray(preferences.getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
}
