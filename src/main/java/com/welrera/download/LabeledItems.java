/*
 * Holds no state and no logic; each subclass decides where its label and its item list come from.
 */
package com.welrera.download;

import java.util.List;

/**
 * 一组带标签的条目文本
 */
public abstract class LabeledItems {

    public abstract String getLabel();

    public abstract List<String> getItems();

}
