/*
 * Supplies a fixed label string and a list holding one fixed hexadecimal string to whatever
 * consumes LabeledItems.
 */
package com.welrera.download;

import java.util.ArrayList;
import java.util.List;

public class AppMarketConfig extends LabeledItems {

    @Override
    public String getLabel() {
        return "com.huawei.appmarket.tv";
    }

    @Override
    public List<String> getItems() {
        // A new list is built on every call, so a caller that modifies it does not affect later
        // calls.
        List<String> items = new ArrayList<>();
        items.add("CE1EF7188F820973C191227D95D54311ED3A65EC83E37009E898A1C058BBC775");
        return items;
    }
}
