/*
 * Three public static code arrays named like MeiDiData's; each is empty, so reading any element
 * throws an index exception.
 */
package com.obrevia.namecard.data.fandata;

/**
 * 格力. Placeholder: this brand's IR codes are not in the project, so its arrays are empty until
 * they are added in MeiDiData's form.
 */
public class GreeData {

    public static int[] sppdx = {};

    public static int[] sppdz = {};

    public static int[] speedd = {};
}
