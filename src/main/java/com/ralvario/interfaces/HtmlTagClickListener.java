/*
 * Single callback that receives the href string of a clicked term.
 */
package com.ralvario.interfaces;

public interface HtmlTagClickListener {
    void onTermClick(String href);
}
