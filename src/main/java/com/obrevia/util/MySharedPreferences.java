/*
 * Wraps the default shared preferences in one shared instance, with string, int and boolean
 * getters and setters, each bound to a fixed key. getInstance must run before any accessor,
 * because it sets the static preferences handle that every accessor reads; each call also
 * refreshes that handle from the context passed in. Each setter writes with commit, which blocks
 * until the value is stored. String getters return an empty string when a key is absent.
 */
package com.obrevia.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class MySharedPreferences {
    public SharedPreferences.Editor editor;
    /**
     * Static, so it holds whatever context the most recent getInstance call passed.
     */
    private static Context mContext;
    private static SharedPreferences sPref;
    /**
     * Plain static fields that are not stored in preferences, so their values last only as long as
     * the process.
     */
    public static String staustype = "";
    public static String cityversion="";
    public static String Nowcityversion="1.0.1";
    /**
     * Preference keys: data is stored under the string values, so renaming a constant keeps saved
     * data, but changing its value leaves the old entry unread.
     */
    private static final String firsttost = "firsttost";
    private static final String countvison = "countvison";
    /**
     * setIsLogin and getIsLogin use this key, not the loginLine key.
     */
    private static final String isFirstRun = "sp_isfirstrun";
    private static final String loginLine= "islogin";
    private static final String cityVersion= "cityversion";
    private static final String tellnumber = "sp_tellnumber";
    private static final String uniName = "uniname";
    private static final String company = "company";
    private static final String jobname = "jobname";
    private static final String email = "email";
    private static final String myjob = "myjob";
    private static final String address = "address";
    private static final String ssid = "ssid";
    private static final String city = "city";
    private static final String othercity = "othercity";
    private static final String industry = "industry";
    private static final String otherindustry = "otherindustry";
    private static final String hangye = "hangye";
    private static final String head_img_url = "head_img_url";
    private static final String univisityid = "univisityid";
    private static final String loginUid = "sp_loginuid";
    private static final String isvibrate = "isvibrate";

    private static MySharedPreferences mSharedPreferences;

    /**
     * 懒汉式单例
     */
    public static MySharedPreferences getInstance(Context context) {
        // Both statics are updated before the null check, so a later call with another context
        // rebinds the handle used by the existing instance.
        mContext = context;
        sPref = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Created on the first call only; later calls return the same object.
        if (mSharedPreferences == null) {
            mSharedPreferences = new MySharedPreferences();
        }
        return mSharedPreferences;
    }
    public void  setFirstTost(String tost) {
        sPref.edit().putString(firsttost, tost).commit();
    }
    public String getFirstTost() {
        return sPref.getString(firsttost,"");
    }
    public  void  setTostVison(int count) {
        sPref.edit().putInt(countvison, count).commit();
    }
    public int getTostVison() {
        // Returns 0 until a count has been stored.
        return sPref.getInt(countvison,0);
    }
    /**
     * Stored under the sp_isfirstrun key; setLoginLine writes to the separate islogin key.
     */
    public void setIsLogin(boolean b){
        sPref.edit().putBoolean(isFirstRun, b).commit();
    }
    public boolean getIsLogin(){
        // Defaults to true when nothing has been stored, so a fresh install reads as true.
        return sPref.getBoolean(isFirstRun, true);
    }
    public void setIsVibrate(boolean b){
        sPref.edit().putBoolean(isvibrate, b).commit();
    }
    public boolean getIsVibrate(){
        // Also defaults to true, so vibration counts as on until set to false.
        return sPref.getBoolean(isvibrate, true);
    }
    /**
     * Stores a string under the islogin key, separate from the boolean that setIsLogin writes.
     */
    public  void setLoginLine(String login){
        sPref.edit().putString(loginLine,login).commit();
    }
    public  String getLoginLine(){
        return sPref.getString(loginLine, "");
    }
    public  void setCityVersion(String version){
        sPref.edit().putString(cityVersion,version).commit();
    }
    public  String getCityVersion(){
        return sPref.getString(cityVersion, "");
    }
    public  void setUniName(String name){
        sPref.edit().putString(uniName,name).commit();
    }
    public  String getUniName(){
        return sPref.getString(uniName, "");
    }
    public  void setCompany(String c){
        sPref.edit().putString(company,c).commit();
    }
    public  String getCompany(){
        return sPref.getString(company, "");
    }
    public  void setJobname(String j){
        sPref.edit().putString(jobname,j).commit();
    }
    public  String getJobname(){
        return sPref.getString(jobname, "");
    }
    public  void setEmail(String e){
        sPref.edit().putString(email,e).commit();
    }
    public  String getEmail(){
        return sPref.getString(email, "");
    }
    public  void setHangye(String h){
        sPref.edit().putString(hangye,h).commit();
    }
    public  String getHangye(){
        return sPref.getString(hangye, "");
    }
    public  void setAddress(String a){
        sPref.edit().putString(address,a).commit();
    }
    public  String getAddress(){
        return sPref.getString(address, "");
    }

    public  void setMyjob(String m){
        sPref.edit().putString(myjob,m).commit();
    }
    public  String getMyjob(){
        return sPref.getString(myjob, "");
    }
    public  void setSsId(String id){
        sPref.edit().putString(ssid,id).commit();
    }
    public  String getSsId(){
        return sPref.getString(ssid, "");
    }
    public  void setCity(String citys){
        sPref.edit().putString(city,citys).commit();
    }

    /**
     * Reads the othercity key, which setOtherCity writes; setCity and getCity use the separate
     * city key.
     */
    public String getOtherCity() {
        return sPref.getString(othercity,"");
    }
    public  void setOtherCity(String citys){
        sPref.edit().putString(othercity,citys).commit();
    }

    public  String getCity(){
        return sPref.getString(city, "");
    }
    public  void setIndustry(String industrys){
        sPref.edit().putString(industry,industrys).commit();
    }
    public  String getIndustry(){
        return sPref.getString(industry, "");
    }
    public  void setOtherIndustry(String industrys){
        sPref.edit().putString(otherindustry,industrys).commit();
    }
    public  String getOtherIndustry(){
        return sPref.getString(otherindustry, "");
    }
    public  void setUnivisityId(String id){
        sPref.edit().putString(univisityid,id).commit();
    }
    public  String getUnivisityId(){
        return sPref.getString(univisityid, "");
    }
    public  void setLoginUid(String uid){
        sPref.edit().putString(loginUid,uid).commit();
    }
    public  String getLoginUid(){
        return sPref.getString(loginUid, "");
    }
    //***********万能接口********************
    public boolean getBooleanParams(String key) {
        // Generic lookup by any key; it defaults to false, unlike the fixed-key booleans above,
        // which default to true.
        return sPref.getBoolean(key, false);
    }

    /**
     * Same lookup, with a default chosen by the caller.
     */
    public boolean getBooleanParams(String key, boolean value) {
        return sPref.getBoolean(key, value);
    }

    /**
     * Writes under any key, so a key equal to one of the constants above overwrites that field. If
     * a key already holds a string, reading it back with a boolean getter throws
     * ClassCastException.
     */
    public void setBooleanParams(String key, boolean value) {
        sPref.edit().putBoolean(key, value).commit();
    }
    public void setTell(String number){
        sPref.edit().putString(tellnumber,number).commit();
    }
    public String getTell(){
        return sPref.getString(tellnumber, "");

    }
    public void setHeadimage(String url){
        sPref.edit().putString(head_img_url,url).commit();
    }
    public String getHeadimage(){
        return sPref.getString(head_img_url, "");

    }

}
