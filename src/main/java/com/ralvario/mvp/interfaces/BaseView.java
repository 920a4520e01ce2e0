/*
 * Minimal view contract to show and hide a loading indicator.
 */
package com.ralvario.mvp.interfaces;

public interface BaseView {

    void showLoading();
    void hideLoading();

}
