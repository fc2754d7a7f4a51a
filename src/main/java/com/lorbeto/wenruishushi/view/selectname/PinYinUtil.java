/*
 * Converts Chinese text to pinyin with pinyin4j, using one shared format that gives uppercase
 * letters, no tone marks, and V for ü. getFirstPinYin builds the sort key for a name, and
 * getFullPinYin spells out a whole string.
 */
package com.lorbeto.wenruishushi.view.selectname;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinYinUtil {

    static HanyuPinyinOutputFormat outputFormat;

    static {
        try {
            outputFormat = new HanyuPinyinOutputFormat();
            outputFormat.setVCharType(HanyuPinyinVCharType.WITH_V);
            outputFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
            outputFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);

        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * 获取拼音
     *
     * @param inputString 要转换的中文
     */
    public static String getFullPinYin(String inputString) {
        // Appends the first reading of each character; characters pinyin4j has no reading for,
        // such as digits or punctuation, add nothing. inputString must not be null.
        StringBuilder pinyinSb = new StringBuilder();

        if (inputString.length() > 0) {
            for (int i = 0; i < inputString.length(); i++) {
                try {
                    String[] HanyuPinyinStringArray = PinyinHelper.toHanyuPinyinStringArray(inputString.charAt(i), outputFormat);
                    if ((HanyuPinyinStringArray != null) && (HanyuPinyinStringArray.length > 0)) {
                        pinyinSb.append(HanyuPinyinStringArray[0]);
                    }
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            }


        }
        return pinyinSb.toString();
    }

    /**
     * 获取中文字符串拼音首字母
     */
    public static String getFirstPinYin(String inputString) {
        // Null or empty input gets the key "#".
        if (TextUtils.isEmpty(inputString) || inputString.length() <= 0) {
            return "#";
        }

        // A name starting with a Latin letter is keyed on that letter alone, uppercased; for
        // example, "abc" gives "A".
        if (isEnglish(inputString)) {
            char charAt = inputString.charAt(0);
            return String.valueOf(charAt).toUpperCase();
        }

        try {
            String[] pinyinStringArray = PinyinHelper.toHanyuPinyinStringArray(inputString.charAt(0), outputFormat);
            // Returns the whole first reading of the first character, not just its initial, and
            // "#" when the character has no reading.
            return pinyinStringArray != null && pinyinStringArray.length > 0 ? pinyinStringArray[0] : "#";
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
        return "#";
    }


    public static boolean isEnglish(String s) {
        // Checks only the first character and throws on an empty string, so callers must pass
        // non-empty text, as getFirstPinYin does.
        char charAt = s.charAt(0);

        boolean isRight = (charAt >= 'A' && charAt <= 'Z') || (charAt >= 'a' && charAt <= 'z');
        return isRight;
    }
}
