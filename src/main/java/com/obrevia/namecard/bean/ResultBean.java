/*
 * Holds one line's text, readable only through getWords.
 */
package com.obrevia.namecard.bean;

/**
 * One line of a text-recognition result ("words_result").
 */
public class ResultBean {
    private String words;

    public String getWords() {
        return words;
    }
}
