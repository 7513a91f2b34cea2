/*
 * Plain mutable holder pairing an int id with a btText string; the no-argument constructor leaves
 * id at 0 and btText null until the setters run.
 */
package com.fenvitix.eksheba.Model;

public class ButtonModel {
    private int id;
    private String btText;

    public ButtonModel() {
    }

    public ButtonModel(int id, String btText) {
        this.id = id;
        this.btText = btText;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBtText() {
        return btText;
    }

    public void setBtText(String btText) {
        this.btText = btText;
    }
}
