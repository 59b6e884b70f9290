package com.obrevia.namecard.bean;

/**
 * The response type of PhoneDataService.getAdTypedata; nothing reads a member of it.
 */
public class AdTypeBean {
}
