package com.game.plugin.bean;

/**
 * One entry of the panel: the key and number handed to the native mod, and the label shown.
 */
public class CrackItemData {

    private final String key;

    private final String label;

    private final int number;

    public CrackItemData(String key, String label, int number) {
        this.key = key;
        this.label = label;
        this.number = number;
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public int getNumber() {
        return number;
    }
}
