// Stand-in for the one-click sign-in (gateway auth) SDK, which no registry serves: the result
// that UMTokenResultListener hands over as JSON, read back with Gson.
package com.mobile.auth.gatewayauth.model;

public class TokenRet {

    private String code;
    private String msg;
    private String token;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
