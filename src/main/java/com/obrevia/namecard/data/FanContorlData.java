/*
 * Chooses a wind-speed code array from one of four brand data classes, by brand id and speed type.
 * It stores the choice in a shared static field and returns it. Speed types 0 and 1 select sppdx,
 * 2 selects sppdz and 3 selects speedd.
 */
package com.obrevia.namecard.data;

import android.util.Log;

import com.obrevia.namecard.data.fandata.AiMeiTeData;
import com.obrevia.namecard.data.fandata.AocData;
import com.obrevia.namecard.data.fandata.GreeData;
import com.obrevia.namecard.data.fandata.MeiDiData;

public class FanContorlData {

    /**
     * Shared by all calls. When the brand id or speed type matches nothing, the method returns the
     * array chosen by the previous call, or this empty array if no call has matched yet.
     */
    static int[] windspeed = {};

    public static int[] getwindspeed(String brandid, int speedtype) {

        Log.e("id==", "id==" + brandid + ">>>>>>" + speedtype);
        // The four brand tests are independent ifs on different ids, so at most one matches; for
        // example, "310402" with type 2 returns GreeData.sppdz. A null brandid throws here for
        // types 0 to 3.
        if (speedtype == 1 || speedtype == 0) {
            if (brandid.equals("310400")) {
                windspeed = MeiDiData.sppdx;
            }
            if (brandid.equals("310401")) {
                windspeed = AocData.sppdx;
            }
            if (brandid.equals("310402")) {
                windspeed = GreeData.sppdx;
            }
            if (brandid.equals("310403")) {
                windspeed = AiMeiTeData.sppdx;
            }
        }

        if (speedtype == 2) {
            if (brandid.equals("310400")) {
                windspeed = MeiDiData.sppdz;
            }
            if (brandid.equals("310401")) {
                windspeed = AocData.sppdz;
            }
            if (brandid.equals("310402")) {
                windspeed = GreeData.sppdz;
            }
            if (brandid.equals("310403")) {
                windspeed = AiMeiTeData.sppdz;
            }
        }

        if (speedtype == 3) {
            if (brandid.equals("310400")) {
                windspeed = MeiDiData.speedd;
            }
            if (brandid.equals("310401")) {
                windspeed = AocData.speedd;
            }
            if (brandid.equals("310402")) {
                windspeed = GreeData.speedd;
            }
            if (brandid.equals("310403")) {
                windspeed = AiMeiTeData.speedd;
            }
        }
        return windspeed;
    }
}
