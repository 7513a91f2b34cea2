package com.fenvitix.eksheba.Model;

/** One breadcrumb step of a location drill-down: its level tag ("center", "div", ...) and label. */
public class StackModel {
    private String type, value;

    public StackModel(String type, String value) {
        this.type = type;
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
