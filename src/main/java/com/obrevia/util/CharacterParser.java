/*
 * One shared instance whose pinyin4j output format is set once in the private constructor.
 * getSelling converts text character by character, appending the first pinyin reading of each
 * Chinese character and every other character unchanged.
 */
package com.obrevia.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Turns Chinese characters into their pinyin (lower case, no tones); other characters are kept.
 */
public class CharacterParser {

    private static final CharacterParser instance = new CharacterParser();
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private CharacterParser() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    public static CharacterParser getInstance() {
        return instance;
    }

    /**
     * "张三" gives "zhangsan", "Tom" stays "Tom".
     */
    public String getSelling(String chs) {
        StringBuilder sb = new StringBuilder();
        // A null chs throws; an empty one gives "".
        for (char c : chs.toCharArray()) {
            String[] pinyin = null;
            try {
                // Returns null for a character with no pinyin, which then takes the String.valueOf
                // branch; a character with several readings contributes only its first.
                pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            sb.append(pinyin != null && pinyin.length > 0 ? pinyin[0] : String.valueOf(c));
        }
        return sb.toString();
    }
}
