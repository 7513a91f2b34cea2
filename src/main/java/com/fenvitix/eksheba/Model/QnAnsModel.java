/*
 * Mutable holder for an int id and three strings, qn, whom and ans, filled by the four-argument
 * constructor or the setters.
 */
package com.fenvitix.eksheba.Model;

public class QnAnsModel {
    private int id;
    private String qn, whom, ans;

    public QnAnsModel() {
    }

    public QnAnsModel(int id, String qn, String whom, String ans) {
        this.id = id;
        this.qn = qn;
        this.whom = whom;
        this.ans = ans;
    }

    /**
     * Named getInd but returns the id field, and no getId exists, so callers must use this pair.
     */
    public int getInd() {
        return id;
    }

    public void setInd(int id) {
        this.id = id;
    }

    public String getQn() {
        return qn;
    }

    public void setQn(String qn) {
        this.qn = qn;
    }

    public String getWhom() {
        return whom;
    }

    public void setWhom(String whom) {
        this.whom = whom;
    }

    public String getAns() {
        return ans;
    }

    public void setAns(String ans) {
        this.ans = ans;
    }
}
