/*
 * Holds a single name string, readable only through getName.
 */
package com.obrevia.namecard.bean;

/**
 * One industry of tv_type.json.
 */
public class ParketModel {
    private String name;

    public String getName() {
        return name;
    }
}
