package com.lorbeto.wenruishushi.utils;

import java.util.regex.Pattern;

/**
 * Format checks of what users type: plate numbers, mobile and landline numbers, ID card numbers,
 * Chinese text.
 */
public class AppValidationMgr {
    /** Province, letter, then five (ordinary) or six (new-energy) letters/digits. */
    private static final Pattern VEHICLE_NO = Pattern.compile(
            "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领][A-Z][A-HJ-NP-Z0-9]{4,5}[A-HJ-NP-Z0-9挂学警港澳]$");
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /** Area code 0xx or 0xxx, an optional dash, then 7 or 8 digits. */
    private static final Pattern PLANE = Pattern.compile("^0\\d{2,3}-?\\d{7,8}$");
    private static final Pattern CHINESE = Pattern.compile("^[\\u4e00-\\u9fa5]+$");
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK = "10X98765432";

    public static boolean checkVehicleNo(String no) {
        return no != null && VEHICLE_NO.matcher(no.toUpperCase()).matches();
    }

    /** A mobile number: 11 digits starting 13 to 19. */
    public static boolean isPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /** A landline number with its area code. */
    public static boolean isPlane(String phone) {
        return phone != null && PLANE.matcher(phone).matches();
    }

    /** Only Chinese characters, at least one. */
    public static boolean isChinese(String text) {
        return text != null && CHINESE.matcher(text).matches();
    }

    /**
     * An 18-digit ID card number whose last character (digit or X) matches its check sum, or an
     * old 15-digit one.
     */
    public static boolean isIDCard(String id) {
        if (id == null) {
            return false;
        }
        id = id.toUpperCase();
        if (id.matches("^\\d{15}$")) {
            return true;
        }
        if (!id.matches("^\\d{17}[\\dX]$")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return ID_CHECK.charAt(sum % 11) == id.charAt(17);
    }
}
