/*
 * Serializable holder for one contact, so it can be passed in an Intent or Bundle: a name, a list
 * of numbers, an address, a checked flag and a position.
 */
package com.obrevia.namecard.bean;

import java.io.Serializable;
import java.util.List;

public class ContactBean implements Serializable{
    /**
     * A fixed id keeps stored or passed instances readable as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;
    private String contactName;

    /**
     * One contact can hold several numbers; the list is null until it is set.
     */
    private List<String> contactNum;
    private boolean isCheck;
    /**
     * The getter returns -1 until setPositon is called.
     */
    private int positon = -1;
    private String addr;

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public List<String> getContactNum() {
        return contactNum;
    }

    public void setContactNum(List<String> contactNum) {
        this.contactNum = contactNum;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getPositon() {
        return positon;
    }

    public void setPositon(int positon) {
        this.positon = positon;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }
}
