package com.ralvario.info;

/**
 * 课程所属资料的一条下载信息（loadStudyDataFromChapter / loadStudyDataFromOther）。
 * No caller reads a member of it yet.
 */
public class StudyDataUrlInfo {
}
