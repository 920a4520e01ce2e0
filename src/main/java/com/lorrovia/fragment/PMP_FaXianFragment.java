package com.lorrovia.fragment;

import com.norviren.fragment.RK_FaXianFragment;

/**
 * PMP 版"发现"：与软考版相同，两张横幅（位 181），再是小程序列表，列表第一项总是本应用的公众号。
 */
public class PMP_FaXianFragment extends RK_FaXianFragment {
}
