/*
 * Reports the outcome of a permission request through success or fail, with no arguments.
 */
package com.ralvario.interfaces;

public interface OnPermissionListener {
    void success();

    void fail();
}
