/*
 * Checked exception holding the server's error code and message; the message also reaches
 * Exception, so getMessage() returns it.
 */
package com.baseframework.exception;

/**
 * 接口返回的错误：服务器的错误码和提示
 */
public class ApiException extends Exception {
    private String code;
    private String msg;

    public ApiException(String code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
