/*
 * Groups area entries under one letter and orders the groups by an int type that starts at 2, so
 * sorting a list places groups with a lower type first.
 */
package com.zenbetia.info;

import java.util.ArrayList;

public class PositionLetterInfo  implements Comparable<PositionLetterInfo>{
    String letter;
    ArrayList<ZiKaoPositionInfo> area;
    private int type = 2;

    public String getLetter() {
        return letter == null ? "" : letter;
    }

    public void setLetter(String letter) {
        this.letter = letter == null ? "" : letter;
    }

    public ArrayList<ZiKaoPositionInfo> getArea() {
        if (area == null) {
            area = new ArrayList<>();
        }
        return area;
    }

    public void setArea(ArrayList<ZiKaoPositionInfo> area) {
        this.area = area;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    // Sorted ascending by type.
    @Override
    public int compareTo(PositionLetterInfo positionLetterInfo) {
        // Returns the type difference. Type 1 against the default 2 gives -1, so that group sorts
        // first; equal types give 0.
        return this.getType()-positionLetterInfo.getType();
    }
}
