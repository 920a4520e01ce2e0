/*
 * Gives an item's display text and whether it is selected.
 */
package com.ralvario.interfaces;

public interface SimpleTextProvider {
    String getStr();
    boolean isSelect();
}
