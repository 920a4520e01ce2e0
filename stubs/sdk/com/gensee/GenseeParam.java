// Stand-in for the Gensee live/VOD SDK, which no registry serves: the room data an app object
// hands over to build an InitParam.
package com.gensee;

import com.gensee.common.ServiceType;

public interface GenseeParam {
    String getDomain();

    String getLoginAccount();

    String getLoginPwd();

    String getNumber();

    String getNickName();

    ServiceType getServiceType();

    String getPwd();

    long getUserId();
}
