/*
 * Two-way callback: exist delivers an AgreementInfo, noexist carries no data.
 */
package com.ralvario.interfaces;

import com.ralvario.info.AgreementInfo;

public interface AgreeListener {

    void noexist();

    void exist(AgreementInfo info);

}
