/*
 * Three public static code arrays with MeiDiData's field names; all are length zero, so any index
 * into them throws.
 */
package com.obrevia.namecard.data.fandata;

/**
 * 奥克斯. Placeholder: this brand's IR codes are not in the project, so its arrays are empty until
 * they are added in MeiDiData's form.
 */
public class AocData {

    public static int[] sppdx = {};

    public static int[] sppdz = {};

    public static int[] speedd = {};
}
