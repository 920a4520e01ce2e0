package com.ralvario.info;

/**
 * 试卷答题卡里一大题的信息，挂在 ScantronDataInfo 上。
 * No caller reads a member of it yet.
 */
public class PaperDati {
}
