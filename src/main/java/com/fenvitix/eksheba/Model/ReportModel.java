/*
 * Plain value holder for one row of report counts, filled through the nine-argument constructor
 * and read through getters; with no setters, a built row keeps its values.
 */
package com.fenvitix.eksheba.Model;

/** One filled row of the offline report form: the service and its counts and income. */
public class ReportModel {
    /**
     * All nine are primitive ints, so the no-argument constructor leaves each at 0; id is stored
     * by the constructor but has no getter here.
     */
    private int id, serviceID, totalNumber, male, female, other, disability, tribe, income;

    public ReportModel() {
    }

    /**
     * Arguments follow the field declaration order, id first and income last, so swapping two
     * counts in a call goes unnoticed by the compiler.
     */
    public ReportModel(int id, int serviceID, int totalNumber, int male, int female, int other, int disability, int tribe, int income) {
        this.id = id;
        this.serviceID = serviceID;
        this.totalNumber = totalNumber;
        this.male = male;
        this.female = female;
        this.other = other;
        this.disability = disability;
        this.tribe = tribe;
        this.income = income;
    }

    public int getServiceID() {
        return serviceID;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public int getMale() {
        return male;
    }

    public int getFemale() {
        return female;
    }

    public int getOther() {
        return other;
    }

    public int getDisability() {
        return disability;
    }

    public int getTribe() {
        return tribe;
    }

    public int getIncome() {
        return income;
    }
}
