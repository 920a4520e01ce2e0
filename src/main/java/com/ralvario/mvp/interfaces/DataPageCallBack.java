/*
 * Paged result callback: onSuccess gets one page as a list and whether a further page exists.
 */
package com.ralvario.mvp.interfaces;

import java.util.ArrayList;

public interface DataPageCallBack<T> {

    void onSuccess(ArrayList<T> objectArrayList,boolean nextPage);

    void onError(String code, String message);

}
