/*
 * Validates user-entered ID card numbers, phone numbers and email addresses. The ID and phone
 * checks show a toast describing the problem and return false, while the email check returns its
 * result silently.
 */
package com.ralvario.tools;

import android.content.Context;
import android.text.TextUtils;

import com.baseframework.tools.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VerifyTools {
    public static boolean verisfyidentityCard(Context context,String cardnumber){
        // Calling trim() on a null cardnumber throws NullPointerException; the same holds for
        // phone below.
        if(TextUtils.isEmpty(cardnumber.trim())){
            ToastUtil.toast(context,"请输入您的真实身份证号");
            return false;
        }
        int length = cardnumber.trim().length();
        // Only the trimmed length is checked, 15 or 18 characters, with no check on which
        // characters are used.
        if(length!=15&&length!=18){
            ToastUtil.toast(context,"请输入正确的身份证号码");
            return false;
        }
        return true;
    }
    public static boolean verisfyPhone(Context context,String phone){
        return verisfyPhone(context,phone,"请输入您的真实手机号");
    }
    public static boolean verisfyPhone(Context context,String phone,String tip){

        if (TextUtils.isEmpty(phone.trim())){
            ToastUtil.toast(context,tip);
            return false;
        }
        int phonelength = phone.trim().length();
        // Any 11 trimmed characters pass, including non-digits; an empty input shows the caller's
        // tip, while a wrong length always shows the fixed message.
        if (phonelength!=11){
            ToastUtil.toast(context,"请输入11位手机号码");
            return false;
        }
        return true;
    }
    public static boolean isEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return  false;
        }
        // matches() requires the whole string to fit, for example "a.b@x-y.com" passes and "a@b"
        // fails for lack of a dot part.
        String check = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
        Pattern regex = Pattern.compile(check);
        Matcher matcher = regex.matcher(email);
        return matcher.matches();
    }
}
