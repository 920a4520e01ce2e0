/*
 * Tracks the kind of network Android's connectivity callbacks report, as a string label, and posts
 * an EvenBusInfo on the default EventBus only when that label changes. NET_WORK holds the last
 * label and is the only state; setNET_WORK is the single place it changes. onLost records a
 * no-network label. onCapabilitiesChanged picks wifi, mobile or other for validated networks, or a
 * failure label otherwise, and starts an upload through InitIntentService after each switch to a
 * validated label. The other callbacks only log.
 */
package com.ralvario.tools;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.baseframework.tools.LogManager;
import com.ralvario.MyApplication;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.service.InitIntentService;

import org.greenrobot.eventbus.EventBus;

public class NetWorkCallbackImpl extends ConnectivityManager.NetworkCallback {

    String TAG="NetWorkCallbackImpl";
    /**
     * Last label posted; setNET_WORK compares against it with equals, so posting the same label
     * twice in a row produces no second event.
     */
    String NET_WORK="";
    /**
     * Returns true when the label is already current, with nothing posted. Returns false after
     * storing the new label and posting it. So true means "no change".
     */
    public boolean setNET_WORK(String NET_WORK){
        if(this.NET_WORK.equals(NET_WORK)){
            return true;
        }else{
            this.NET_WORK=NET_WORK;
            EventBus.getDefault().post(new EvenBusInfo(NET_WORK));
            return false;
        }
    }
    @Override
    public void onAvailable(Network network) {
        super.onAvailable(network);
        LogManager.e(TAG+"   onAvailable ");
    }


    @Override
    public void onLosing(Network network, int maxMsToLive) {
        super.onLosing(network, maxMsToLive);
        LogManager.e(TAG+"   onLosing");
    }

    @Override
    public void onLost(Network network) {
        super.onLost(network);
        LogManager.e(TAG+"   onLost");
        // The return value is ignored here; an event is posted only if the previous label was not
        // already the no-network one.
        setNET_WORK("NetWork_NOTNET");

    }


    @Override
    public void onUnavailable() {
        super.onUnavailable();
        LogManager.e(TAG+"   onUnavailable");

    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
        LogManager.e(TAG+"   onCapabilitiesChanged");
        // Only a network the system has validated gets a transport label; a connected but
        // unvalidated network falls to the failure label below.
        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                LogManager.e(TAG+"   onCapabilitiesChanged: 网络类型为wifi");
                // Returning on true skips the upload when the same transport is reported again, as
                // happens with repeated capability updates on one wifi network.
                if(setNET_WORK("NetWork_WIFI")){
                    return;
                }
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                LogManager.e(TAG+"   onCapabilitiesChanged: 蜂窝网络");
                if(setNET_WORK("NetWork_MOBILE")){
                    return;
                }
            } else {
                LogManager.e(TAG+"   onCapabilitiesChanged: 其他网络");
                if(setNET_WORK("NetWork_OTHER")){
                    return;
                }
            }

            // Reached only when the label changed to one of the three validated labels. For
            // example, going from "NetWork_MOBILE" to "NetWork_WIFI" makes setNET_WORK return
            // false, so control falls through and the upload starts.
            InitIntentService.startUpload(MyApplication.getInstance().getApplicationContext());

        } else {
            // A failed validation only updates and posts the label; no upload is started.
            setNET_WORK("NetWork_FAIL");
        }
    }

    @Override
    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        super.onLinkPropertiesChanged(network, linkProperties);
        LogManager.e(TAG+"   onLinkPropertiesChanged");

    }

    @Override
    public void onBlockedStatusChanged(Network network, boolean blocked) {
        super.onBlockedStatusChanged(network, blocked);
        LogManager.e(TAG+"   onBlockedStatusChanged");

    }
}
