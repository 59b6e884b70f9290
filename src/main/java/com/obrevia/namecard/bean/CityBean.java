/*
 * A name paired with a list of strings, readable only through getters.
 */
package com.obrevia.namecard.bean;

import java.util.List;

/**
 * One entry of city.json or hangye.json: a province with its cities, or an industry group with
 * its industries.
 */
public class CityBean {
    private String name;
    private List<String> city;

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<String> getCity() {
        return city;
    }
}
