/*
 * Keeps the current exam subject and the current question-bank subject in preferences and mirrors
 * them into Constant's static fields, which the rest of the app reads. initSubject loads the saved
 * values at startup and falls back to per-build defaults chosen through Constant's build checks.
 * setSubject and setTiKuSubject update both places together. The user's own subject list is stored
 * as JSON under "wode_subject" and the full catalogue under "all_subject"; each is rewritten as a
 * whole after every change.
 */
package com.ralvario.tools;

import android.text.TextUtils;

import com.baseframework.tools.GsonUtils;
import com.baseframework.tools.PreferenceUtils;
import com.ralvario.constant.Constant;
import com.ralvario.info.ExamSubjectInfo;

import java.util.ArrayList;
import java.util.List;

public class SubjectTools {
	/**
	 * Preference keys for the current subject; the question-bank subject uses its own literal
	 * keys.
	 */
	private static final String SUBJECT_NAME_KEY = "subject_name";
	private static final String SUBJECT_CODE_KEY = "subject_key";
	private static final String SUBJECT_CLASSIFY_ID_KEY = "subject_classify_id";
	private static final String SUBJECT_ID_KEY = "subject_id";

	/**
	 * 初始化科目
	 */
	public static void initSubject() {
		// Saved values take priority. Each default comes from the first build check that matches
		// and is empty when none matches.
		String subjectCode = (String) PreferenceUtils.getInstance().get(SUBJECT_CODE_KEY,
				Constant.isQihuo() ? "10091030" : Constant.isJianli() ? "10481001" : Constant.isXiaoFang() ? "10271001" : Constant.isWangGong() ? "100110021010" : Constant.isKaoBo() ? "102510011109" : Constant.isMBA() ? "101410451002" : Constant.isChujikuaiji() ? "10081019" : "");
		String subjectName = (String) PreferenceUtils.getInstance().get(SUBJECT_NAME_KEY,
				Constant.isQihuo() ? "期货从业资格" : Constant.isJianli() ? "监理工程师" : Constant.isXiaoFang() ? "一级消防工程师" : Constant.isWangGong() ? "网络工程师" : Constant.isKaoBo() ? "通用考博英语" : Constant.isMBA() ? "综合能力" : Constant.isChujikuaiji() ? "初级会计职称" : "");
		// The default id is the same for every build.
		int subjectId = (int) PreferenceUtils.getInstance().get(SUBJECT_ID_KEY,
				1939);
		String subjectClassifyId = (String) PreferenceUtils.getInstance().get(SUBJECT_CLASSIFY_ID_KEY,
				Constant.isQihuo() ? "1:109:238:" : Constant.isJianli() ? "1:117:585:" : (Constant
						.isXiaoFang() ? "1:116:581:" : (Constant.isWangGong() ? "1:101:138:" : (Constant
						.isKaoBo() ? "1:115:405:518:" : (Constant.isMBA() ? ""
						: (Constant.isChujikuaiji() ? "1:108:221:" : ""))))));
		Constant.SUBJECT_CODE = subjectCode;
		Constant.SUBJECT_NAME = subjectName;
		Constant.SUBJECT_ID = subjectId;
		Constant.SUBJECT_CLASSIFY_ID = subjectClassifyId;
		// The question-bank defaults are non-empty only for the Chujikuaiji build.
		String tikuSubjectCode = (String) PreferenceUtils.getInstance().get("tiku_subject_key",
				Constant.isChujikuaiji() ? "100810191077" : "");
		String tikuSubjectName = (String) PreferenceUtils.getInstance().get("tiku_subject_name",
				Constant.isChujikuaiji() ? "经济法基础" : "");
		int tikuSubjectId = (int) PreferenceUtils.getInstance().get("tiku_subject_id",
				Constant.isChujikuaiji() ? 94 : 0);
		Constant.TIKU_SUBJECT_CODE = tikuSubjectCode;
		Constant.TIKU_SUBJECT_NAME = tikuSubjectName;
		Constant.TIKU_SUBJECT_ID = tikuSubjectId;
	}

	/**
	 * 设置科目
	 *
	 * @param subjectCode 科目代码
	 * @param subjectName 科目名称
	 * @param subjectId   科目id
	 */
	public static void setSubject(String subjectCode, String subjectName,
								  int subjectId) {
		// This overload clears the classify id in both Constant and preferences.
		setSubject(subjectCode, subjectName, subjectId, "");
	}

	/**
	 * 设置科目
	 */
	public static void setSubject(String subjectCode, String subjectName,
								  int subjectId, String subjectClassifyId) {

		Constant.SUBJECT_CODE = subjectCode;
		Constant.SUBJECT_NAME = subjectName;
		Constant.SUBJECT_ID = subjectId;
		Constant.SUBJECT_CLASSIFY_ID = subjectClassifyId;

		// Persisted so that the next initSubject restores this subject.
		PreferenceUtils.getInstance().put(SUBJECT_CODE_KEY, subjectCode);
		PreferenceUtils.getInstance().put(SUBJECT_NAME_KEY, subjectName);
		PreferenceUtils.getInstance().put(SUBJECT_ID_KEY, subjectId);
		PreferenceUtils.getInstance().put(SUBJECT_CLASSIFY_ID_KEY, subjectClassifyId);
	}

	/**
	 * 设置科目(题库)
	 *
	 * @param subjectCode 科目代码
	 * @param subjectName 科目名称
	 * @param subjectId   科目id
	 */
	public static void setTiKuSubject(String subjectCode, String subjectName,
									  int subjectId) {
		Constant.TIKU_SUBJECT_CODE = subjectCode;
		Constant.TIKU_SUBJECT_NAME = subjectName;
		Constant.TIKU_SUBJECT_ID = subjectId;
		PreferenceUtils.getInstance().put("tiku_subject_key",
				subjectCode);
		PreferenceUtils.getInstance().put("tiku_subject_name",
				subjectName);
		PreferenceUtils.getInstance().put("tiku_subject_id",
				subjectId);
	}

	/**
	 * @param code       科目Code
	 * @param name       科目Name
	 * @param id         科目Id
	 * @param classifyId 分类Id.
	 * @param icon       科目图标.
	 */
	public static void setLocalSubject(String code, String name, int id, String classifyId, String icon) {
		// Wraps the fields in an ExamSubjectInfo; the duplicate check and the save match the
		// overload below.
		ExamSubjectInfo subject = new ExamSubjectInfo();
		subject.setCode(code);
		subject.setName(name);
		subject.setId(id);
		subject.setClassifyId(classifyId);
		subject.setIcon(icon);
		ArrayList<ExamSubjectInfo> listSubject = getLocalSubjectAll();
		for (int i = 0; i < listSubject.size(); i++) {
			if (Constant.isNewVersion()) {
				if (TextUtils.isEmpty(subject.getClassifyId())) {
					return;
				} else {
					if (listSubject.get(i).getClassifyId().equals(subject.getClassifyId())) {
						return;
					}
				}
			} else {
				if (listSubject.get(i).getCode().equals(subject.getCode())) {
					return;
				}
			}
		}
		listSubject.add(subject);
		setLocalSubject(listSubject);
	}


	/**
	 * 设置我的科目
	 *
	 * @param subject
	 */
	public static void setLocalSubject(ExamSubjectInfo subject) {
		ArrayList<ExamSubjectInfo> listSubject = getLocalSubjectAll();
		// In new-version mode duplicates are found by classify id, and a subject with an empty
		// classify id is rejected; otherwise they are found by code. With an empty stored list the
		// loop never runs, so the subject is added unchecked, and getLocalSubjectAll later drops
		// it if its classify id is empty.
		for (int i = 0; i < listSubject.size(); i++) {
			if (Constant.isNewVersion()) {
				if (TextUtils.isEmpty(subject.getClassifyId())) {
					return;
				} else {
					if (listSubject.get(i).getClassifyId().equals(subject.getClassifyId())) {
						return;
					}
				}
			} else {
				if (listSubject.get(i).getCode().equals(subject.getCode())) {
					return;
				}
			}
		}
		listSubject.add(subject);
		setLocalSubject(listSubject);
	}

	/**
	 * 设置我的科目
	 *
	 * @param list 我的科目
	 */
	public static void setLocalSubject(List<ExamSubjectInfo> list) {
		String json = "";
		// A null or empty list is saved as an empty string instead of JSON.
		if (list != null && list.size() != 0) {
			json = GsonUtils.getInstance().toJson(list);
		}
		PreferenceUtils.getInstance().put("wode_subject", json);
	}

	/**
	 * 移除本地科目
	 *
	 * @param code
	 */
	public static void removeLocalSubject(String code) {
		ArrayList<ExamSubjectInfo> listSubject = getLocalSubjectAll();
		// Stepping i back after a removal re-checks the element that shifted into slot i, so every
		// match is removed: removing code A from [A, A, B] leaves [B].
		for (int i = 0; i < listSubject.size(); i++) {
			if (listSubject.get(i).getCode().equals(code)) {
				listSubject.remove(i);
				i--;
			}
		}
		setLocalSubject(listSubject);
	}

	/**
	 * 移除本地科目
	 */
	public static void removeLocalSubjectByClassifyId(String classifyId) {
		ArrayList<ExamSubjectInfo> listSubject = getLocalSubjectAll();
		// Same removal loop, matched by classify id instead of code.
		for (int i = 0; i < listSubject.size(); i++) {
			if (listSubject.get(i).getClassifyId().equals(classifyId)) {
				listSubject.remove(i);
				i--;
			}
		}
		setLocalSubject(listSubject);
	}

	/**
	 * 获取本地我的科目
	 *
	 * @return 我的科目
	 */
	public static ArrayList<ExamSubjectInfo> getLocalSubjectAll() {
		String text = (String) PreferenceUtils.getInstance().get(
				"wode_subject", "");
		ArrayList<ExamSubjectInfo> list = GsonUtils.getInstance()
				.fromJsonToList(text, ExamSubjectInfo.class);
		// In new-version mode, entries without a classify id are left out of the returned list
		// only; the stored JSON is unchanged.
		for (int i = 0; i < list.size(); i++) {
			if (Constant.isNewVersion()) {
				if (TextUtils.isEmpty(list.get(i).getClassifyId())) {
					list.remove(i);
					i--;
				}
			}
		}
		return list;
	}

	/**
	 * 保存全部科目
	 *
	 * @param list 全部科目
	 */
	public static void saveSubjectAll(ArrayList<ExamSubjectInfo> list) {
		// Null or empty input leaves the previously saved catalogue in place.
		if (list == null || list.size() == 0) {
			return;
		}
		String json = GsonUtils.getInstance().toJson(list);
		PreferenceUtils.getInstance().put("all_subject", json);
	}

	/**
	 * 获取全部科目
	 *
	 * @return 全部科目
	 */
	public static ArrayList<ExamSubjectInfo> getSubjectAll() {
		String text = (String) PreferenceUtils.getInstance().get(
				"all_subject", "");
		return GsonUtils.getInstance().fromJsonToList(text,
				ExamSubjectInfo.class);
	}

	/**
	 * 清除全部科目
	 */
	public static void cleanSubjectAll() {
		// Removes the key entirely, so getSubjectAll then reads its empty default.
		PreferenceUtils.getInstance().removeKey("all_subject");
	}
}
