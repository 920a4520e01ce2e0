/*
 * Adds a registered mark after certain exam and brand terms in text, either as an HTML superscript
 * fragment or as a plain ® character. It then styles each plain mark in a SpannableString as a
 * small superscript. setSpanR finds marks by their index in a plain string, so it relies on
 * replaceR output. The last helper attaches one drawable resource to a chosen side of a TextView.
 */
package com.ralvario.tools;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.widget.TextView;

public class TextViewTools {

    public static String HTML_R = "<sup><small>&reg;</small></sup>";

    public static String R = "®";

    public static String replaceHtmlR(String str) {

        if (TextUtils.isEmpty(str)){
            return str;
        }

        str = str.replaceAll("<sup>|&reg;|</sup>|®", "");

        // Collapses PMI-ACP, with any spacing around the dash, to the placeholder P-A so the PMI
        // and ACP rules below skip it.
        str = str.replaceAll("PMI\\s*-\\s*ACP","P-A");
        // The lookahead leaves the PMI人才三角 phrase for the next rule, which marks the whole phrase
        // once.
        str = str.replaceAll("PMI(?!人才三角)","PMI" + HTML_R);
        str = str.replaceAll("(?:PMI)?人才三角","PMI人才三角" + HTML_R);
        str = str.replaceAll("PMBOK\\*|PMBOK","PMBOK" + HTML_R);
        str = str.replaceAll("PMP","PMP" + HTML_R);
        // This runs before the placeholder is expanded; otherwise the ACP inside an expanded
        // PMI-ACP would be rewritten again.
        str = str.replaceAll("ACP","PMI-ACP" + HTML_R);
        str = str.replaceAll("P\\s*-\\s*A","PMI-ACP" + HTML_R);
        str = str.replaceAll("Project Management Professional", "Project Management Professional" + HTML_R);

        return str;
    }

    public static String replaceR(String str) {

        if (TextUtils.isEmpty(str)){
            return str;
        }

        // Example: PMP® is stripped to PMP and then marked again as PMP®, so running this on its
        // own output gives the same text.
        str = str.replaceAll("<sup>|&reg;|</sup>|®", "");

        str = str.replaceAll("PMI\\s*-\\s*ACP","P-A");
        str = str.replaceAll("PMI(?!人才三角)","PMI" + R);
        str = str.replaceAll("(?:PMI)?人才三角","PMI人才三角" + R);
        str = str.replaceAll("PMBOK\\*|PMBOK","PMBOK" + R);
        str = str.replaceAll("PMP","PMP" + R);
        str = str.replaceAll("ACP","PMI-ACP" + R);
        str = str.replaceAll("P\\s*-\\s*A","PMI-ACP" + R);
        str = str.replaceAll("Project Management Professional", "Project Management Professional" + R);

        return str;
    }

    /**
     * ss must hold the same text as str, because mark positions found in str become span ranges in
     * ss; an empty str returns ss untouched.
     */
    public static SpannableString setSpanR(String str, SpannableString ss) {
        if (TextUtils.isEmpty(str)){
            return ss;
        }

        if (str.contains(R)){
            int i = str.indexOf(R);
            while (i != -1){
                Parcel p = Parcel.obtain();
                p.writeString(R);
                SuperscriptSpan superscriptSpan = new SuperscriptSpan(p);
                // Example: for PMP® the mark is at index 3, so both spans cover 3 to 4.
                ss.setSpan(superscriptSpan, i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                p.recycle();
                ss.setSpan(new RelativeSizeSpan(0.7f), i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                i = str.indexOf(R, i + 1);
            }
        }

        return ss;
    }

    /**
     * location 0, 1, 2 and 3 put the drawable left, top, right and bottom; any other value removes
     * every compound drawable.
     */
    public static void setCompoundDrawable(Context context, TextView textView, int location, int i) {
        Drawable drawable = context.getResources().getDrawable(i);
        // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Only the left and right placements set a 5 px gap to the text.
        if (location == 0) {
            textView.setCompoundDrawables(drawable, null, null, null);
            textView.setCompoundDrawablePadding(5);
        } else if (location == 1) {
            textView.setCompoundDrawables(null, drawable, null, null);
        } else if (location == 2) {
            textView.setCompoundDrawables(null, null, drawable, null);
            textView.setCompoundDrawablePadding(5);
        } else if (location == 3) {
            textView.setCompoundDrawables(null, null, null, drawable);
        } else {
            textView.setCompoundDrawables(null, null, null, null);
        }
    }
}
