/*
 * Setter-only holder for one bill row: sixteen text fields and three int parts of the event date.
 * It has no getters, and no constructor is declared, so the default one is used. Every String
 * starts as null and every int as 0 until its setter runs.
 */
package com.draronor.mentshirtphotosuit.vq1.entity;

/**
 * One row of the bills table as DatabaseHandler reads it. No screen reads it back.
 */
public class ViewDataEntity {

    private String itemname;
    /**
     * Kept as text, so no parsing or number check happens here; whatever the caller passes is
     * stored.
     */
    private String amount;
    private String dateid;
    private String reminderid;
    private String duedate;
    private String type;
    private String category;
    private String reminderbeforedate;
    private String repeat;
    private String notes;
    private String repeatupto;
    private String repeatcount;
    private String repeattype;
    private String remindertime;
    /**
     * The underscores in the name stand as they are; the setter below follows the same spelling.
     */
    private String left_status_uop;
    private String completedate_paid;
    /**
     * These three start at 0 because ints default to 0, so an unset date part cannot be told apart
     * from a stored 0.
     */
    private int eventyear;
    private int eventmonth;
    private int eventday;

    public void setItemname(String itemname) {
        this.itemname = itemname;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDateid(String dateid) {
        this.dateid = dateid;
    }

    public void setReminderid(String reminderid) {
        this.reminderid = reminderid;
    }

    public void setDuedate(String duedate) {
        this.duedate = duedate;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setReminderbeforedate(String reminderbeforedate) {
        this.reminderbeforedate = reminderbeforedate;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setRepeatupto(String repeatupto) {
        this.repeatupto = repeatupto;
    }

    public void setRepeatcount(String repeatcount) {
        this.repeatcount = repeatcount;
    }

    public void setRepeattype(String repeattype) {
        this.repeattype = repeattype;
    }

    public void setRemindertime(String remindertime) {
        this.remindertime = remindertime;
    }

    public void setLeft_status_uop(String left_status_uop) {
        this.left_status_uop = left_status_uop;
    }

    public void setCompletedate_paid(String completedate_paid) {
        this.completedate_paid = completedate_paid;
    }

    /**
     * No range check: any int is stored as given, including a negative one.
     */
    public void setEventyear(int eventyear) {
        this.eventyear = eventyear;
    }

    public void setEventmonth(int eventmonth) {
        this.eventmonth = eventmonth;
    }

    public void setEventday(int eventday) {
        this.eventday = eventday;
    }
}
