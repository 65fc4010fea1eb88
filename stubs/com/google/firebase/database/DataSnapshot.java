/* Stand-in for the realtime database client, which is not served here: reads a node over HTTP from the replacement server in stubs/databaseserver. */
package com.google.firebase.database;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A node's key and value as read: a JSONObject for a node with children, else a leaf or null. */
public class DataSnapshot {
    private final String key;
    private final Object value;

    public DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value == JSONObject.NULL ? null : value;
    }

    public String getKey() {
        return key;
    }

    /**
     * The SDK hands back a Map for a node with children; this stub returns the JSONObject itself.
     */
    public Object getValue() {
        return value;
    }

    public List<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            JSONObject node = (JSONObject) value;
            for (Iterator<String> keys = node.keys(); keys.hasNext(); ) {
                String childKey = keys.next();
                children.add(new DataSnapshot(childKey, node.opt(childKey)));
            }
        }
        return children;
    }
}
