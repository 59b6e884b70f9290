/*
 * Holds one row's data for SortAdapter, which shows sortLetters as the group header, filters on
 * name and mobile, and writes checked back when the row's box is tapped. The same object sits in
 * both the full and the filtered list, so a check survives filtering.
 */
package com.obrevia.bean;

/**
 * One phone contact in the import list: name, number, the letter of its group and whether it is
 * checked for import.
 */
public class SortModel {
    private String name;
    private String mobile;
    private String sortLetters;
    /**
     * False until the box is tapped; the flag lives here, not in the view, because list rows are
     * reused.
     */
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
