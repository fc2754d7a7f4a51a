/*
 * Maps the rows of a list to 26 letter sections, A–Z, by the first character of each item's
 * pinyin, for a ListView's letter headers and jumps. The constructor records the size and fills
 * mPositions with the first row of each section. getPositionForSection reads that array directly,
 * while getSectionForPosition binary-searches it. Items are read as CityInfo whatever T is.
 */
package com.lorbeto.wenruishushi.view.selectname;

import android.widget.SectionIndexer;

import java.util.Arrays;
import java.util.List;

public class MySectionIndexer<T> implements SectionIndexer {

    private static String[] mSections = {"A", "B", "C", "D", "E", "F",
            "G", "H", "I", "J", "K", "L", "M", "N", "O",
            "P", "Q", "R", "S", "T", "U", "V", "W", "X",
            "Y", "Z"};

    private int[] mPositions;
    private int mCount;
    /**
     * Never assigned, so it keeps the default value 0, and entries without a leading Latin letter
     * count as section A.
     */
    private static int OTHER_INDEX;


    public MySectionIndexer(List<T> list, String field) {
        mCount = list.size();
        initPositions(list);
    }

    public int getSectionIndex(String string) {
        if (string == null) {
            return OTHER_INDEX;
        }
        String suoyin = string.toString().trim();

        if (suoyin.length() == 0) {
            return OTHER_INDEX;
        }

        char yinjia = suoyin.charAt(0);

        String s = String.valueOf(yinjia).toUpperCase();
        for (int index = 0; index < mSections.length; index++) {
            if (mSections[index].equals(s)) {
                return index;
            }
        }
        return OTHER_INDEX;
    }

    public void initPositions(List<T> list) {
        final int s = mSections.length;

        mPositions = new int[s];
        Arrays.fill(mPositions, -1);

        int position = 0;
        for (CityInfo d : (List<CityInfo>) list) {
            int index = getSectionIndex(d.pinyin);
            if (mPositions[index] == -1) {
                mPositions[index] = position;
            }
            position++;
        }
        // empty sections take the start position of the next filled section, or the list size if none
        int preValue = mCount;
        // Fills empty sections from the end backward; for example, pinyins B, B, D in a list of 3
        // give A=0, B=0, C=2, D=2, and E to Z=3.
        for (int i = s - 1; i >= 0; i--) {
            if (mPositions[i] == -1) {
                mPositions[i] = preValue;
            }
            preValue = mPositions[i];
        }

        // The binarySearch in getSectionForPosition requires ascending order.
        Arrays.sort(mPositions);
    }

    public int getPositionForSection(int sectionIndex) {
        if (sectionIndex < 0 || sectionIndex >= mSections.length) {
            return -1;
        }
        return mPositions[sectionIndex];
    }

    public int getSectionForPosition(int position) {
        if (position < 0 || position >= mCount) {
            return -1;
        }
        // A row inside a section is not found, and the insertion point minus one is its section.
        // For example, with [0,0,2,2,3,…], row 1 returns -3, giving 1, section B.
        int index = Arrays.binarySearch(mPositions, position);
        return index >= 0 ? index : -index - 2;
    }

    public Object[] getSections() {
        return mSections;
    }

}
