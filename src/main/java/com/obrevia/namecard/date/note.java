/*
 * An empty public class with no fields, methods or behaviour.
 */
package com.obrevia.namecard.date;

public class note {
}
