/*
 * String helpers for number formatting, blank checks, display width, regex validation, stream
 * reading and date-time padding. The width helpers share one rule: a single char in the range
 * U+0391 to U+FFE5 counts as wide and anything else as narrow. padDateTime builds on padTwoDigits,
 * and truncate delegates to truncateWithSuffix, which measures text with byteLength. Every method
 * is static and no fields are kept.
 */
package com.pelvovel.universalib.util;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串的工具类
 */
public class StringUtils {

    /**
     * 将字符串根据长度 , 每3位切分 < br />
     *
     * @param str 需要转化的数字
     * @return 转化后的字符串
     */
    public static String groupThousands(String str) {
        // The string is split at the first '.', and the dot stays with decimalPart. Every '-' is
        // dropped from the integer part, and both are restored at the end. Example: "-1234567.89"
        // gives integer "1234567" and decimal ".89".
        String decimalPart = "";
        String integerPart = str;
        if (integerPart.contains(".")) {
            String subStr = integerPart.substring(0, integerPart.indexOf("."));
            decimalPart = integerPart.substring(integerPart.indexOf("."),
                    integerPart.length());
            integerPart = subStr;
        }
        if (integerPart.contains("-")) {
            integerPart = integerPart.replace("-", "");
        }

        // Groups from the right by reversing, cutting every 3 chars and reversing back: "1234567"
        // reverses to "7654321", becomes "765,432,1", then "1,234,567".
        String reverseStr = new StringBuilder(integerPart).reverse().toString();
        String dealStr = "";
        for (int i = 0; i < reverseStr.length(); i++) {
            // The last short or empty group ends the loop. When the length is a multiple of 3, an
            // empty group is appended and the trailing comma is removed below.
            if ((3 * i + 3) > reverseStr.length()) {
                dealStr = dealStr
                        + reverseStr.substring(3 * i,
                        reverseStr.length());
                break;
            } else {
                dealStr = dealStr + reverseStr.substring(3 * i, 3 * i + 3)
                        + ",";
            }
        }
        if (dealStr.endsWith(",")) {
            dealStr = dealStr.substring(0, dealStr.length() - 1);
        }

        dealStr = new StringBuilder(dealStr).reverse().toString();
        // The sign is added back if '-' appears anywhere in the original string, so "-1234567.89"
        // ends as "-1,234,567.89".
        if (str.contains("-")) {
            dealStr = "-" + dealStr;
        }
        if (str.contains(".")) {
            dealStr = dealStr + decimalPart;
        }
        return dealStr;
    }

    /**
     * 格式化末尾带".0"or".00"的浮点数
     *
     * @param rate  浮点数
     * @return 返回处理后的值
     */
    public static String stripTrailingZero(String rate) {
        // Only the exact endings ".0" and ".00" are dropped, keeping the text before the first
        // dot. "12.00" becomes "12", while "12.50" is returned unchanged.
        if (rate.endsWith(".0") || rate.endsWith(".00")) {
            rate = rate.split("\\.")[0];
        }
        return rate;
    }

    /**
     * 字符串null转“”
     *
     * @param str 判断的字符串
     * @return String
     */
    public static String nullToEmpty(String str) {
        // The literal text "null", even with spaces around it, is treated like a null reference.
        // Any other input is returned trimmed.
        if (str == null || "null".equals(str.trim())) {
            str = "";
            return str.trim();
        } else {
            return str.trim();
        }
    }

    /**
     * 判断字符串是否为空
     *
     * @param str 需要判断的字符串
     */
    public static boolean isBlank(String str) {
        // Whitespace-only strings count as blank, because trim removes every char up to U+0020.
        return str == null || str.trim().length() == 0;
    }

    /**
     * 计算字符串中中文字符的宽度，每个中文为2，其他字符不计
     *
     * @param str 需要计算的字符串
     * @return 中文字符的宽度
     */
    public static int chineseWidth(String str) {
        int valueLength = 0;
        if (isBlank(str)) {
            return 0;
        } else {
            for (int i = 0; i < str.length(); i++) {
                String temp = str.substring(i, i + 1);
                // Each char is matched as a one-char string against the range U+0391 to U+FFE5,
                // and only those chars add 2. Example: "a中b" gives 2.
                if (temp.matches("[\u0391-\uffe5]")) {
                    valueLength += 2;
                }
            }
        }
        return valueLength;
    }

    /**
     * 计算字符串的宽度。中文为2，其他字符为1
     *
     * @param str 需要计算的字符串
     * @return 字符串的宽度
     */
    public static int displayWidth(String str) {
        int valueLength = 0;
        // Unlike chineseWidth, a whitespace-only string is measured rather than treated as empty.
        // Example: "a中" gives 3.
        if (TextUtils.isEmpty(str)) {
            return 0;
        } else {
            for (int i = 0; i < str.length(); i++) {
                String temp = str.substring(i, i + 1);
                if (temp.matches("[\u0391-\uffe5]")) {
                    valueLength += 2;
                } else {
                    valueLength += 1;
                }
            }
        }
        return valueLength;
    }

    /**
     * 返回累计宽度达到指定值时的字符下标，中文为2，其他字符为1；达不到时返回0
     */
    public static int indexAtWidth(String str, int width) {
        // Returns the index of the char whose width makes the running total reach width. Example:
        // "中ab" with width 3 returns 1, after totals of 2 and then 3. The result is 0 both when
        // the first char already reaches width and when the whole string falls short.
        int valueLength = 0;
        for (int i = 0; i < str.length(); i++) {
            String temp = str.substring(i, i + 1);
            if (temp.matches("[\u0391-\uffe5]")) {
                valueLength += 2;
            } else {
                valueLength += 1;
            }
            if (valueLength >= width) {
                return i;
            }
        }
        return 0;
    }


    /**
     * 密码校验
     *
     * 只能由数字和英文字母组成，且必须同时包含两者，长度在6-16之间。
     */
    public static boolean isValidPassword(String content) {
        Boolean isDataFormat = false;
        try {
            // The two lookaheads reject input made only of digits or only of letters, and the
            // class then requires 6 to 16 ASCII letters or digits. "abc123" matches and "123456"
            // does not. Null content throws inside the try and yields false.
            Pattern pattern = Pattern
                    .compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$");
            Matcher mc = pattern.matcher(content);
            isDataFormat = mc.matches();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isDataFormat;
    }

    /**
     * 用户名检验
     *
     * 只能由英文字母和数字组成，长度在6-20之间
     */
    public static boolean isValidUsername(String content) {
        Boolean isDataFormat = false;
        try {
            // Any mix of 6 to 20 ASCII letters and digits matches, including all digits or all
            // letters. Null content yields false through the catch.
            Pattern pattern = Pattern
                    .compile("^[0-9A-Za-z]{6,20}$");
            Matcher mc = pattern.matcher(content);
            isDataFormat = mc.matches();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isDataFormat;
    }

    public static Boolean isAlphanumeric(String str) {
        Boolean isDataFormat = false;
        // There is no catch here, so null input throws NullPointerException. Empty input returns
        // false because + needs at least one char.
        if (str.matches("^[A-Za-z0-9]+$")) {
            isDataFormat = true;
        }
        return isDataFormat;
    }

    public static Boolean isDigitsOnly(String str) {
        Boolean isDataFormat = false;
        // Accepts ASCII digits only, at least one. Signs, dots and spaces fail.
        if (str.matches("^[0-9]+$")) {
            isDataFormat = true;
        }
        return isDataFormat;
    }

    public static Boolean isValidEmail(String email) {
        Boolean isDataFormat = false;
        // The local part is two or more letters or digits with single '-' or '.' between them;
        // each run is taken whole (possessive), so a failing input is not retried split by split.
        // The last label of the domain must be two or more letters. Inner domain labels allow one
        // hyphen between letter or digit runs.
        if (email.matches("^[a-z0-9A-Z]([-.]?[a-z0-9A-Z]++)++@([a-z0-9A-Z]"
                + "+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$")) {
            isDataFormat = true;
        }
        return isDataFormat;
    }

    public static Boolean isAllChinese(String str) {
        // Blank input returns true. Otherwise every char must fall in U+0391 to U+FFE5. The loop
        // keeps scanning after a miss, but once false the result stays false.
        if (isBlank(str)) {
            return true;
        } else {
            Boolean isChinese = true;
            for (int i = 0; i < str.length(); i++) {
                String temp = str.substring(i, i + 1);
                if (!temp.matches("[\u0391-\uffe5]")) {
                    isChinese = false;
                }
            }
            return isChinese;
        }
    }

    public static Boolean containsChinese(String str) {
        // Blank input returns false. A single char in the range is enough for true.
        if (isBlank(str)) {
            return false;
        } else {
            Boolean containChinese = false;
            for (int i = 0; i < str.length(); i++) {
                String temp = str.substring(i, i + 1);
                if (temp.matches("[\u0391-\uffe5]")) {
                    containChinese = true;
                }
            }
            return containChinese;
        }
    }


    /**
     * 读取输入流
     *
     * @param inputStream 输入流
     * @return 字符串
     */
    public static String readStream(InputStream inputStream) {
        // Decodes with the platform default charset. readLine strips each line ending, and the
        // lines are joined again with "\n".
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        String line;
        StringBuilder builder = new StringBuilder();
        try {
            while ((line = reader.readLine()) != null) {
                builder.append(line).append("\n");
            }
            // Drops the one "\n" added after the last line, so "a\nb\n" and "a\nb" both read back
            // as "a\nb".
            if (builder.indexOf("\n") != -1
                    && builder.lastIndexOf("\n") == builder.length() - 1)
                builder.delete(builder.lastIndexOf("\n"),
                        builder.lastIndexOf("\n") + 1);
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            // The stream is closed here in every case, so the caller must not use it afterwards.
            // On a read error, the text read so far is returned.
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return builder.toString();
    }

    public static String padTwoDigits(String num) {
        try {
            String temp = num;
            // Only strings of length 0 or 1 get a leading zero: "5" becomes "05", "" becomes "0",
            // and "123" is unchanged. A null num throws inside the try and is returned as null.
            if (temp.length() <= 1) {
                temp = "0" + temp;
            }
            return temp;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num;
    }

    /**
     * 字符串长度截取，左起，包括标点符号长度，中文为2，英文和数字为1
     *
     * @param source 字符串
     * @param width 截取宽度
     */
    public static String truncate(String source, int width) {
        return truncateWithSuffix(source, width, "");
    }

    /**
     * 字符串长度截取，左起，包括标点符号长度，中文为2，英文和数字为1
     *
     * @param source 字符串
     * @param width  截取宽度
     * @param suffix 截取后追加的后缀
     */
    public static String truncateWithSuffix(String source, int width, String suffix) {
        // Cuts only when the GBK byte length exceeds width. If encoding fails, byteLength returns
        // 0 and the text is kept for any width of 0 or more.
        if (byteLength(source, "GBK") > width) {
            int len = 0;
            StringBuilder sb = new StringBuilder(width);
            for (char ch : source.toCharArray()) {
                sb.append(ch);
                // Chars up to 256 count as 1 and all others as 2. This count is kept apart from
                // the GBK byte length used above.
                if (ch <= 256) {
                    len += 1;
                } else {
                    len += 2;
                }
                // The char that reaches width is kept, so a wide char can overshoot. Example:
                // "ab中c" with width 3 gives "ab中" at a count of 4, and the suffix goes after it.
                if (len >= width) {
                    if (suffix != null) {
                        sb.append(suffix);
                    }
                    break;
                }
            }
            source = sb.toString();
        }
        return source;
    }

    /**
     * 截取字符串中关键字位置之后偏移指定字符数的剩余字符串
     *
     * @param str      字符串
     * @param keyStr   关键字
     * @param interval 偏移的字符数
     */
    public static String substringAfterOffset(String str, String keyStr, int interval) {
        if (isBlank(str)) {
            return "";
        }

        // The offset counts from the start of the first match, not from its end: ("key=value",
        // "key=", 4) gives "value". A missing key, or an offset that reaches the end of the
        // string, gives "".
        int position = str.indexOf(keyStr);
        if (position != -1 && str.length() > position + interval) {
            return str.substring(position + interval);
        }

        return "";
    }

    /**
     * 计算字符串在指定编码下的字节长度
     *
     * @param value    字符串
     * @param encoding 编码
     */
    public static int byteLength(String value, String encoding) {
        int result = 0;
        if (value == null || value.length() == 0)
            return result;

        try {
            // Returns 0 for null, for empty input, or for an encoding name that getBytes rejects.
            // The count depends on the charset; for example, "中" is 2 bytes in GBK and 3 in UTF-8.
            result = value.getBytes(encoding).length;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static String formatFileSize(long bytes) {// 转换文件大小
        long filesize = bytes;
        String unit = "B";
        // Each step shifts right by 10, which divides by 1024 and drops the remainder. 1536 gives
        // "1K" and 5,000,000 gives "4M". Values under 1024, negatives included, keep "B", and the
        // scale stops at "G".
        if (filesize >= 1024) {
            unit = "K";
            filesize >>= 10;
            if (filesize >= 1024) {
                unit = "M";
                filesize >>= 10;
                if (filesize >= 1024) {
                    unit = "G";
                    filesize >>= 10;
                }
            }
        }
        return filesize + unit;
    }

    public static long ipToLong(String strIp) {
        String strIpTemp = strIp.replace(".", ",");
        String[] arrayStrings = strIpTemp.split(",");
        return (Long.valueOf(arrayStrings[0]) << 24)
                | (Long.valueOf(arrayStrings[1]) << 16)
                | (Long.valueOf(arrayStrings[2]) << 8)
                | (Long.valueOf(arrayStrings[3]));
    }

    /**
     * 将日期时间字符串的各段补齐为两位，如 2018-1-5 8:3:0 转为 2018-01-05 08:03:00
     */
    public static String padDateTime(String str) {
        try {
            // Blank input returns null, and so does any exception.
            if (isBlank(str))
                return null;

            StringBuilder stringBuilder = new StringBuilder();
            // Splits on single spaces. A part with '-' is treated as a date and a part with ':' as
            // a time, and each segment is padded by padTwoDigits. Parts with neither are dropped.
            String[] part = str.split(" ");

            if (part.length > 0) {
                for (int i = 0; i < part.length; i++) {
                    if (part[i].contains("-")) {
                        String[] dateParts = part[i].split("-");
                        for (int j = 0; j < dateParts.length; j++) {
                            stringBuilder.append(padTwoDigits(dateParts[j]));
                            if (j < dateParts.length - 1) {
                                stringBuilder.append("-");
                            }
                        }
                    } else if (part[i].contains(":")) {
                        // The space is written only before a time part, so time-only input such as
                        // "8:3" gives " 08:03" with a leading space.
                        stringBuilder.append(" ");
                        String[] timeParts = part[i].split(":");
                        for (int j = 0; j < timeParts.length; j++) {
                            stringBuilder.append(padTwoDigits(timeParts[j]));
                            if (j < timeParts.length - 1) {
                                stringBuilder.append(":");
                            }
                        }

                    }
                }
            }

            return stringBuilder.toString();

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public static boolean isBefore(Date date1, Date date2) {
        boolean result = true;
        // Strict comparison of millisecond values: equal dates give false, and so does date1 later
        // than date2.
        if (date1.getTime() > date2.getTime()) {
            result = false;
        } else if (date1.getTime() == date2.getTime()) {
            result = false;
        }
        return result;
    }

    /**
     * 未实现，始终返回null
     */
    public static Date parseDate(String strDate) {
        return null;
    }


    public static String stripDecimalPart(String value) {

        if (TextUtils.isEmpty(value)) {
            return value;
        }

        // Truncates at the first dot without rounding: "12.9" gives "12". Null and "" are returned
        // as given.
        if (value.contains(".")) {
            return value.substring(0, value.indexOf("."));
        }

        return value;
    }

    public static String formatYuan(int value) {
        // Negative values become "0元". From 10000 up, the value is divided as a double, so 12345
        // gives "1.2345万元" and 10000 gives "1.0万元".
        if (value < 0) {
            return "0元";
        } else if (value < 10000) {
            return value + "元";
        } else {
            return Double.valueOf(value) / 10000 + "万元";
        }
    }
}
