package com.ralvario.info;

/**
 * 学历字典的一项（base/dict/loadByDictType.do）。
 * No caller reads a member of it yet.
 */
public class XueLiInfo {
}
