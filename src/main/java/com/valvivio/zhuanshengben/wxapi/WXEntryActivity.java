/*
 * Empty subclass that inherits all WeChat callback handling from WXCallbackActivity.
 */
package com.valvivio.zhuanshengben.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
