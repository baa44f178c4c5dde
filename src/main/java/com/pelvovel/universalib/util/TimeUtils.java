/*
 * Formats second counts within one day and gives the current local time as text. formatDuration
 * and remainingPermille accept 0 through 86400 seconds and return fixed fallbacks outside that
 * range.
 */
package com.pelvovel.universalib.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {

    /***
     * 时间长度格式化 <br>
     * 
     * 小于1分钟，显示<1m<br>
     * 大于等于1分钟，显示XXhXXm<br>
     * 超出范围，显示??h??m<br>
     * 
     * @param second 秒数,范围[0-24*60*60]
     * @return 格式化字符串
     */
    public static String formatDuration(int second) {
        String res = "";
        if (second >= 0 && second <= 24 * 60 * 60) {
            if (second < 60) {
                res = "<1m";
            } else {
                // Leftover seconds are dropped and minutes are not zero-padded: 3725 gives "1h2m"
                // and 86400 gives "24h0m".
                long hours = second / 3600;
                int secondsInHour = second % 3600;
                long mins = secondsInHour / 60;
                res = hours + "h" + mins + "m";
            }
        } else {
            res = "??h??m";
        }
        return res;
    }
    
    /***
     * 一天中剩余时间所占的千分比, 取值[0-1000]，超出范围返回0<br>
     * 
     * @param second 秒数
     * @return 剩余时间千分比
     */
    public static int remainingPermille(int second) {
        int res = 0;
        if (second >= 0 && second <= 24 * 60 * 60) {
            // The fraction of the day still left, scaled to 1000 and truncated: 43200 gives 500, 0
            // gives 1000 and 86400 gives 0.
            res = (int) ((1 - (float) second / (24 * 60 * 60)) * 1000);
        }
        return res;
    }
    
    /**
     * 获取当前时间
     * @return 时间字符串(yyyy-MM-dd HH:mm:ss)
     */
    public static String currentDateTime(){
        Date currentTime = Calendar.getInstance().getTime();
        // Formats with the device's default locale and time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(currentTime);
    }
    
   
    
}
