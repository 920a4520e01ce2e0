/*
 * 产品 HTTP API 的替身：题库（试卷、做题、报告、错题、收藏、笔记、提问、模考、论文） (stand-in for the product's HTTP API: the question bank)。
 * 路由由 Api 的静态块注册，状态在 Api.reset() 时清空。
 * 题库本身来自数据文件：试题（SHITI）、科目的知识点树（TREE）、试卷（PAPERS）和每套试卷的试题（PAPER_SHITI）。
 * 用户做的按手机号记在这里：每次做题是一条 Log（试卷、知识点测试、错题 / 高频错题 / 收藏的练习），作答按试题的正确答案判对错，
 * 答错的进错题本；收藏、笔记、提问各是一张表。答题卡、报告、做题记录、知识点树与错题本的计数、做题统计都由它们算出。
 */
package stub.backend;

import static stub.backend.Api.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import stub.backend.StubBackend.Req;

final class Tiku {

    /** 试卷：[ExamPaperInfo…]，paperType.nameDescp 是它所属的模式（DailyPractice、AfterClassPractice、Analog、ZhenTi、MockExam） */
    static final String PAPERS = MAPI + "course/paper/dataList.do";
    /** 每套试卷的试题：{试卷 id: [试题 id…]}，依题号顺序 */
    static final String PAPER_SHITI = UCAPI + "uc/paper/loadScantronV1.do";
    /** 题库：[ShiTiDetailsInfo…]，answerArray 是选择题每个小题的正确选项 */
    static final String SHITI = UCAPI + "uc/paper/loadShitiInfo.do";
    /** 知识点树：{科目编码: [根节点 {code, name, children}]}，试题按 sectionCode 的前缀归到节点下 */
    static final String TREE = UCAPI + "uc/sectionTestLog/loadTreeAndCount.do";

    /** 选择题的题型（TopicTool.getSubjectFragment 用 ChoiceQuestionFragment 的） */
    private static final Set<Integer> CHOICE = new HashSet<>(Arrays.asList(95, 96, 97, 105));
    /** 做题记录里列出的类型（PopTopicType 的各类和错题本） */
    private static final Set<String> LISTED = new HashSet<>(Arrays.asList("DailyPractice", "AfterClassPractice", "Analog",
            "ZhenTi", "Section", "HighlyExam", "MockExam", "HighlyError", "ErrBook"));
    /** 不是试卷的做题在记录里的名称 */
    private static final Map<String, String> KIND_NAMES = new HashMap<>();

    static {
        KIND_NAMES.put("Section", "知识点");
        KIND_NAMES.put("HighlyExam", "高频考点");
        KIND_NAMES.put("HighlyError", "高频错题");
        KIND_NAMES.put("ErrBook", "错题");
        KIND_NAMES.put("Collection", "收藏");
    }

    /** 一道题的作答 */
    static final class Answer {
        /** 选择题的作答，如 [["B"]]；主观题为 null */
        String my;
        JsonObject subjective;
        boolean worked;
        /** 选择题答对；主观题待老师批阅，为 null */
        Boolean right;
        /** 作答的先后 */
        int seq;
    }

    /** 一次做题 */
    static final class Log {
        int id;
        String phone;
        String subjectCode;
        /** 试卷的模式，或 Section、HighlyExam、ErrBook、HighlyError、Collection */
        String type;
        String sectionCode = "";
        /** 试卷，不是试卷的做题为 null */
        JsonObject paper;
        String name;
        boolean exam;
        boolean end;
        boolean deleted;
        List<Integer> stIds;
        final Map<Integer, Answer> answers = new HashMap<>();
        final Set<Integer> marked = new HashSet<>();
        /** 秒：考试模式为剩余时间，练习模式为已用时间（TimerUtil 的计数） */
        int restTime;
        String startTime = now();
        String endTime = "";

        int tcId() {
            return paper == null ? 0 : paper.get("id").getAsInt();
        }
    }

    // 状态，start() 时清空
    private static final List<Log> logs = new ArrayList<>();
    /** 手机号 → 错题本里的试题 id */
    private static final Map<String, Set<Integer>> errors = new HashMap<>();
    /** 手机号 → 收藏 {dataId, dataType, subjectCode, tcId} */
    private static final Map<String, List<JsonObject>> collections = new HashMap<>();
    /** 手机号 → 笔记（MyNoteInfo 的形状） */
    private static final Map<String, List<JsonObject>> notes = new HashMap<>();
    /** 手机号 → 提问（MyQuestionInfo 的形状，answerlist 是回复） */
    private static final Map<String, List<JsonObject>> questions = new HashMap<>();
    /** 点过“重新开始”的知识点（手机号/知识点编码）：下次开始测试另起一次 */
    private static final Set<String> fresh = new HashSet<>();
    private static int logSerial;
    private static int answerSerial;
    private static int contentSerial;

    static void reset() {
        logs.clear();
        errors.clear();
        collections.clear();
        notes.clear();
        questions.clear();
        fresh.clear();
        logSerial = 52000;
        answerSerial = 0;
        contentSerial = 95000;
    }

    /** id 为 paperId 的试卷（PaperInfo：name、priceYuanStr …），没有为 null；买卷的订单取它的名称和价格 */
    static JsonObject paper(String paperId) {
        for (JsonElement p : array(StubBackend.data(PAPERS))) {
            if (paperId.equals(string(p, "id"))) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    static void routes() {
        // ---------- 试卷与权限 ----------
        // 试卷列表：本科目 paperType 模式的试卷，按 ordseg 排序（价格、发布时间、练习次数），pageInfo.page / limit 分页；
        // 带上该用户的做题情况（worked、testPaperLogId）和全站的练习次数、平均正确率
        route(PAPERS, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement p : array(StubBackend.data(PAPERS))) {
                if (string(p, "subjectCode").equals(r.param("subjectCode"))
                        && string(member(p, "paperType"), "nameDescp").equals(r.param("paperType"))) {
                    list.add(withUser(p.getAsJsonObject(), r.phone));
                }
            }
            String order = r.param("ordseg");
            if (!order.isEmpty()) {
                String field = order.startsWith("discountPrice") ? "discountPrice" : order.startsWith("create_time") ? "createTime" : "exerciseNum";
                list.sort((a, b) -> field.equals("createTime") ? string(b, field).compareTo(string(a, field))
                        : field.equals("discountPrice") ? Long.compare(a.get(field).getAsLong(), b.get(field).getAsLong())
                        : Long.compare(b.get(field).getAsLong(), a.get(field).getAsLong()));
            }
            JsonArray all = new JsonArray();
            list.forEach(all::add);
            return ok(page(all, r.intParam("pageInfo.page", 1), r.intParam("pageInfo.limit", 15)));
        });
        // 一套试卷（pk），带该用户的做题情况；没有的答空对象（app 提示“暂无试卷”）
        route(MAPI + "course/paper/loadInfoByPK.do", r -> {
            JsonObject p = paper(r.param("pk"));
            return ok(p == null ? new JsonObject() : withUser(p, r.phone));
        });
        // 免费：accessId 对应的试卷不要钱，或该用户买了这套试卷（已付的订单）
        route(UCAPI + "user/checkIsFree.do", r -> {
            JsonObject p = null;
            for (JsonElement e : array(StubBackend.data(PAPERS))) {
                if (string(e, "accessId").equals(r.param("accessId"))) {
                    p = e.getAsJsonObject();
                }
            }
            boolean free = p != null && (p.get("discountPrice").getAsLong() == 0 || Accounts.paid(r.phone, string(p, "id")));
            return ok(new JsonPrimitive(free ? "Y" : "N"));
        });
        // 学员套餐含本科目试卷：文件 {科目编码: [套餐商品 id…]}，该用户有其中一个已付的订单
        route(UCAPI + "uc/mainOrder/hasPkgPaperAuth.do", r -> {
            boolean bought = false;
            for (JsonElement id : array(member(StubBackend.data(r.key), r.param("subjectCode")))) {
                bought |= r.phone != null && Accounts.paid(r.phone, id.getAsString());
            }
            return ok(new JsonPrimitive(bought ? "Y" : "N"));
        });
        // 本科目有哪些练习：有该模式的试卷、有知识点、高频考点、高频错题、论文
        route(UCAPI + "uc/sectionTestLog/hasShiti.do", r -> {
            String subject = r.param("subjectCode");
            Set<String> modes = new HashSet<>();
            for (JsonElement p : array(StubBackend.data(PAPERS))) {
                if (string(p, "subjectCode").equals(subject)) {
                    modes.add(string(member(p, "paperType"), "nameDescp"));
                }
            }
            JsonObject o = new JsonObject();
            for (String mode : new String[]{"DailyPractice", "AfterClassPractice", "Analog", "ZhenTi"}) {
                o.addProperty(Character.toLowerCase(mode.charAt(0)) + mode.substring(1), yn(modes.contains(mode)));
            }
            o.addProperty("section", yn(!shitis(subject, "").isEmpty()));
            o.addProperty("highExam", yn(member(StubBackend.data(UCAPI + "uc/sectionTestLog/loadHighExamAndCountV1.do"), subject) != null));
            o.addProperty("highError", yn(!highErrors(subject, "").isEmpty()));
            o.addProperty("lunwen", yn(array(member(StubBackend.data(MAPI + "course/lunwen/dataList.do"), "datas")).size() > 0));
            return ok(o);
        });

        // ---------- 做试卷 ----------
        // 未完成的做题：该用户这套试卷最近一次没交卷的（RecordDetailInfo），没有答空对象
        route(UCAPI + "uc/paper/loadNotEndTestLog.do", loggedIn(r -> {
            Log last = null;
            for (Log log : mine(r.phone, l -> l.tcId() == r.intParam("tcId", -1) && !l.end)) {
                last = log;
            }
            return ok(last == null ? new JsonObject() : row(last));
        }));
        // 开始做卷：新的一次做题，model 为 Exam（倒计时，从试卷时长起）或 Exercise（正计时）；model.data 是它的 id（csId）
        route(UCAPI + "uc/paper/startExam.do", loggedIn(r -> {
            JsonObject p = paper(r.param("tcId"));
            if (p == null) {
                return error("FAIL", "试卷不存在");
            }
            record(r);
            Log log = newLog(r.phone, string(p, "subjectCode"), string(member(p, "paperType"), "nameDescp"), paperShiti(p));
            log.paper = p;
            log.name = string(p, "name");
            log.exam = r.param("model").equals("Exam");
            log.restTime = log.exam ? p.get("duration").getAsInt() * 60 : 0;
            return okData(new JsonPrimitive(log.id));
        }));
        // 答题卡（paperLogId）：按题型分组，带这次的作答、标记、收藏；errStLogList 是这次答错的；restTime 秒，currentShitiId 最后作答的题
        route(UCAPI + "uc/paper/loadScantronV1.do", loggedIn(r -> {
            Log log = log(r, "paperLogId");
            return log == null ? error("FAIL", "没有这次做题") : ok(scantron(log, false));
        }));
        // 一道题（id）：题库里的试题，isCollection 为该用户是否收藏了它
        route(UCAPI + "uc/paper/loadShitiInfo.do", loggedIn(r -> {
            JsonObject st = shiti(r.intParam("id", 0));
            if (st == null) {
                return error("FAIL", "试题不存在");
            }
            JsonObject o = new JsonObject();
            o.addProperty("isCollection", yn(collected(r.phone, st.get("id").getAsInt(), "ShiTi")));
            o.addProperty("canWork", "Y");
            o.add("shiti", st);
            return ok(o);
        }));
        // 作答：试卷、错题 / 收藏 / 高频错题练习（paperLogId），知识点测试（testLogId）；myAnswer 空为没答
        for (String key : new String[]{"uc/paper/submitAnswer.do", "uc/shiti/submitAnswer.do", "uc/sectionTestLog/submitAnswer.do",
                "uc/paper/submitSubjectiveAnswer.do"}) {
            route(UCAPI + key, loggedIn(r -> {
                Log log = log(r, r.params.containsKey("testLogId") ? "testLogId" : "paperLogId");
                JsonObject st = shiti(r.intParam("stId", 0));
                if (log == null || st == null || !log.stIds.contains(st.get("id").getAsInt())) {
                    return error("FAIL", "没有这道题的作答记录");
                }
                record(r);
                answer(log, st, r);
                return ok(null);
            }));
        }
        // 标记 / 取消标记：试卷的 model 为空，知识点测试的 model.data 为 true
        for (String key : new String[]{"uc/paper/flagShiti.do", "uc/paper/cancelShitiFlag.do", "uc/sectionTestLog/flagSt.do",
                "uc/sectionTestLog/cancelStFlag.do"}) {
            route(UCAPI + key, loggedIn(r -> {
                boolean section = key.startsWith("uc/sectionTestLog");
                Log log = log(r, section ? "testLogId" : "paperLogId");
                if (log == null) {
                    return error("FAIL", "没有这次做题");
                }
                record(r);
                if (key.contains("ancel")) {
                    log.marked.remove(r.intParam("stId", 0));
                } else {
                    log.marked.add(r.intParam("stId", 0));
                }
                return section ? okData(new JsonPrimitive(true)) : ok(null);
            }));
        }
        // 交卷（isEnd=Y）或保存退出（N，记下剩余时间，之后可继续）；model.data 是这次做题的 id
        route(UCAPI + "uc/paper/submitExam.do", loggedIn(r -> {
            Log log = log(r, "paperLogId");
            if (log == null) {
                return error("FAIL", "没有这次做题");
            }
            record(r);
            log.restTime = r.intParam("restTime", log.restTime);
            if (r.param("isEnd").equals("Y")) {
                finish(log);
            }
            return okData(new JsonPrimitive(log.id));
        }));
        // 成绩报告（id）：由这次的作答算出得分、对错数、各知识点的完成情况和全站这套卷的平均分
        route(UCAPI + "uc/testPaperLog/loadTestReportV1.do", loggedIn(r -> {
            Log log = log(r, "id");
            return log == null ? error("FAIL", "没有这次做题") : ok(report(log));
        }));
        // 主观题的作答和老师的批阅（paperLogId、shitiId）：批阅前 remarkState 为 N
        route(UCAPI + "uc/testPaperLog/loadShitiLog.do", loggedIn(r -> {
            Log log = log(r, "paperLogId");
            JsonObject st = shiti(r.intParam("shitiId", 0));
            if (log == null || st == null) {
                return error("FAIL", "没有这道题的作答记录");
            }
            JsonObject o = item(log, st.get("id").getAsInt(), log.stIds.indexOf(st.get("id").getAsInt()) + 1);
            o.addProperty("singleScore", string(st, "score"));
            // Nothing in this stub ever reviews a subjective answer, so remarkState stays N for
            // the whole run. The route's own description says the real service reports the
            // teacher's review once it has been done.
            o.addProperty("remarkState", "N");
            o.addProperty("tigan", string(st, "tigan"));
            return ok(o);
        }));

        // ---------- 做题记录 ----------
        // 该用户本科目做过（交了卷或答过题）、没删的记录，新的在前；paperType 为空是全部，pageInfo.page / limit 分页
        route(UCAPI + "uc/testPaperLog/dataList.do", loggedIn(r -> {
            JsonArray rows = new JsonArray();
            List<Log> done = mine(r.phone, l -> LISTED.contains(l.type) && l.subjectCode.equals(r.param("subjectCode"))
                    && (r.param("paperType").isEmpty() || l.type.equals(r.param("paperType"))) && (l.end || !l.answers.isEmpty()));
            Collections.reverse(done);
            done.forEach(l -> rows.add(row(l)));
            return ok(page(rows, r.intParam("pageInfo.page", 1), r.intParam("pageInfo.limit", 15)));
        }));
        // 删除记录：pks 是逗号分隔的 id；全部删除：paperType 这一类
        route(UCAPI + "uc/testPaperLog/softDel.do", loggedIn(r -> {
            record(r);
            List<Integer> ids = ids(r.param("pks"));
            mine(r.phone, l -> ids.contains(l.id)).forEach(l -> l.deleted = true);
            return ok(null);
        }));
        route(UCAPI + "uc/testPaperLog/softDelAll.do", loggedIn(r -> {
            record(r);
            mine(r.phone, l -> l.type.equals(r.param("paperType"))).forEach(l -> l.deleted = true);
            return ok(null);
        }));
        // 记录里知识点练习的“继续做题”（sectionCode）与“查看解析”（id）
        route(UCAPI + "uc/shiti/startSectionExam.do", loggedIn(r -> {
            String code = r.param("sectionCode");
            Log log = newLog(r.phone, subjectOf(code), "Section", idsOf(shitis("", code)));
            log.sectionCode = code;
            return ok(scantron(log, false));
        }));
        route(UCAPI + "uc/testPaperLog/loadVirtScantronV1.do", loggedIn(r -> {
            Log log = log(r, "id");
            return log == null ? error("FAIL", "没有这次做题") : ok(scantron(log, false));
        }));

        // ---------- 知识点 ----------
        // 知识点树（subjectCode）：科目的树，各节点的题数来自题库，已做、做对来自该用户知识点测试里各题最近的作答
        route(TREE, loggedIn(r -> {
            String subject = r.param("subjectCode");
            Map<Integer, Answer> done = latest(r.phone, l -> l.type.equals("Section"));
            List<JsonObject> bank = shitis(subject, "");
            JsonArray tree = new JsonArray();
            for (JsonElement root : bySubject(StubBackend.data(TREE), subject)) {
                tree.add(node(root.getAsJsonObject(), subject, bank, done, false));
            }
            int worked = 0;
            int right = 0;
            for (JsonObject st : bank) {
                Answer a = done.get(st.get("id").getAsInt());
                worked += a != null && a.worked ? 1 : 0;
                right += a != null && Boolean.TRUE.equals(a.right) ? 1 : 0;
            }
            JsonObject o = new JsonObject();
            o.addProperty("notWorkNum", String.valueOf(bank.size() - worked));
            o.addProperty("rightNum", String.valueOf(right));
            o.addProperty("errorNum", String.valueOf(worked - right));
            o.add("tree", tree);
            return ok(o);
        }));
        // 高频考点：文件 {科目编码: [知识点编码…]}，计数同知识点树，作答取高频考点测试的
        route(UCAPI + "uc/sectionTestLog/loadHighExamAndCountV1.do", loggedIn(r -> {
            String subject = r.param("subjectCode");
            Map<Integer, Answer> done = latest(r.phone, l -> l.type.equals("HighlyExam"));
            JsonArray list = new JsonArray();
            for (JsonElement code : array(member(StubBackend.data(r.key), subject))) {
                JsonObject n = findNode(subject, code.getAsString());
                if (n != null) {
                    list.add(node(n, subject, shitis(subject, ""), done, false));
                }
            }
            JsonObject o = new JsonObject();
            o.add("highList", list);
            return ok(o);
        }));
        // 重新开始（sectionCode）：下次开始测试另起一次；model.data 为 true
        route(UCAPI + "uc/sectionTestLog/beforeAgain.do", loggedIn(r -> {
            record(r);
            fresh.add(r.phone + "/" + r.param("sectionCode"));
            return okData(new JsonPrimitive(true));
        }));
        // 开始 / 继续知识点测试（sectionCode，highExam=Y 为高频考点）：该知识点最近的一次，点过重新开始或没有时新起一次，
        // 题目是题库里这个知识点下的；答题卡另带 testLogId 和最后作答的 maxWorkedStId
        route(UCAPI + "uc/sectionTestLog/startExamV1.do", loggedIn(r -> {
            String code = r.param("sectionCode");
            String type = r.param("highExam").equals("Y") ? "HighlyExam" : "Section";
            Log log = lastSection(r.phone, code, type, false);
            if (fresh.remove(r.phone + "/" + code) || log == null) {
                log = newLog(r.phone, subjectOf(code), type, idsOf(shitis("", code)));
                log.sectionCode = code;
                log.name = nodeName(code);
            }
            return ok(scantron(log, false));
        }));
        // 交知识点测试：model 为 "Y"（app 据此打开报告）
        route(UCAPI + "uc/sectionTestLog/submitExam.do", loggedIn(r -> {
            Log log = log(r, "testLogId");
            if (log == null) {
                return error("FAIL", "没有这次做题");
            }
            record(r);
            log.restTime = r.intParam("restTime", log.restTime);
            finish(log);
            return ok(new JsonPrimitive("Y"));
        }));
        // 知识点测试报告（sectionCode、highExam）：该知识点最近交的一次
        route(UCAPI + "uc/sectionTestLog/viewReportV1.do", loggedIn(r -> {
            Log log = lastSection(r.phone, r.param("sectionCode"), r.param("highExam").equals("Y") ? "HighlyExam" : "Section", true);
            if (log == null) {
                return error("FAIL", "该知识点还没有交过测试");
            }
            JsonObject o = report(log);
            o.addProperty("totalNum", log.stIds.size());
            o.addProperty("workedNum", log.stIds.size() - o.get("unworkedNum").getAsInt());
            o.add("totalScore", member(o.get("testPaperLog"), "paperScore"));
            o.add("myScore", member(o.get("testPaperLog"), "myScore"));
            o.addProperty("testName", log.name);
            return ok(o);
        }));

        // ---------- 错题本、高频错题 ----------
        // 错题本的知识点树（subjectCode）：该用户答错过、还没清掉的题，按知识点计数，没有错题的节点不列
        route(UCAPI + "uc/errBook/errBookSectionTree.do", loggedIn(r -> ok(chapters(r.param("subjectCode"),
                wrongs(r.phone, r.param("subjectCode"), ""), latest(r.phone, l -> true)))));
        // 做一节的错题（subjectCode、sectionCode）：新的一次做题，paperLogId 是它的 id
        route(UCAPI + "uc/errBook/errBookSectionScantron.do", loggedIn(r -> practice(r, "ErrBook",
                wrongs(r.phone, r.param("subjectCode"), r.param("sectionCode")))));
        // 清空本科目的错题 / 移除一道
        route(UCAPI + "uc/errBook/deleteAll.do", loggedIn(r -> {
            record(r);
            errorsOf(r.phone).removeIf(id -> string(shiti(id), "subjectCode").equals(r.param("subjectCode")));
            return ok(null);
        }));
        route(UCAPI + "uc/errBook/deleteErrShiti.do", loggedIn(r -> {
            record(r);
            errorsOf(r.phone).remove(r.intParam("stId", 0));
            return ok(null);
        }));
        // 高频错题：题库里 highErr 为 Y 的题，按知识点计数；做一节的是新的一次做题
        route(UCAPI + "uc/shiti/highErrorSectionTree.do", loggedIn(r -> ok(chapters(r.param("subjectCode"),
                highErrors(r.param("subjectCode"), ""), latest(r.phone, l -> true)))));
        route(UCAPI + "uc/shiti/highErrorSectionScantron.do", loggedIn(r -> practice(r, "HighlyError",
                highErrors(r.param("subjectCode"), r.param("sectionCode")))));

        // ---------- 收藏 ----------
        route(UCAPI + "uc/stuCollection/add.do", loggedIn(r -> {
            record(r);
            if (!collected(r.phone, r.intParam("dataId", 0), r.param("dataType"))) {
                JsonObject c = new JsonObject();
                c.addProperty("dataId", r.intParam("dataId", 0));
                c.addProperty("dataType", r.param("dataType"));
                c.addProperty("subjectCode", r.param("subjectCode"));
                c.addProperty("tcId", r.intParam("tcId", 0));
                list(collections, r.phone).add(c);
            }
            return ok(null);
        }));
        route(UCAPI + "uc/stuCollection/cancel.do", loggedIn(r -> {
            record(r);
            list(collections, r.phone).removeIf(c -> c.get("dataId").getAsInt() == r.intParam("dataId", 0)
                    && string(c, "dataType").equals(r.param("dataType")));
            return ok(null);
        }));
        route(UCAPI + "uc/stuCollection/checkExist.do", loggedIn(r ->
                ok(new JsonPrimitive(yn(collected(r.phone, r.intParam("dataId", 0), r.param("dataType")))))));
        // 收藏的题按知识点（subjectCode），带该用户各题最近作答的对错；做一节收藏的题是新的一次做题
        route(UCAPI + "uc/stuCollection/collectionSectionTree.do", loggedIn(r -> ok(chapters(r.param("subjectCode"),
                collectedShiti(r.phone, r.param("subjectCode"), ""), latest(r.phone, l -> true)))));
        route(UCAPI + "uc/stuCollection/collectionSectionScantron.do", loggedIn(r -> practice(r, "Collection",
                collectedShiti(r.phone, r.param("subjectCode"), r.param("sectionCode")))));

        // ---------- 笔记 ----------
        // 记笔记（题目、电子书：saveQuestionOrNote；视频：saveNoteEdu）
        for (String key : new String[]{"uc/interactContent/saveQuestionOrNote.do", "uc/interactContent/saveNoteEdu.do"}) {
            route(UCAPI + key, loggedIn(r -> {
                if (r.param("content").trim().isEmpty()) {
                    return error("FAIL", "请填写内容");
                }
                record(r);
                JsonObject note = content(r);
                note.addProperty("createTime", now());
                note.addProperty("uname", string(Accounts.account(r.phone), "showName"));
                note.addProperty("dataChildId", r.intParam("dataChildId", 0));
                note.addProperty("openLevel", r.param("openLevel"));
                list(notes, r.phone).add(0, note);
                return ok(null);
            }));
        }
        route(UCAPI + "uc/interactContent/updateContent.do", loggedIn(r -> {
            for (JsonObject note : list(notes, r.phone)) {
                if (note.get("id").getAsInt() == r.intParam("id", 0)) {
                    record(r);
                    note.addProperty("content", r.param("content"));
                    return ok(null);
                }
            }
            return error("FAIL", "笔记不存在");
        }));
        route(UCAPI + "uc/interactContent/remove.do", loggedIn(r -> {
            record(r);
            List<Integer> ids = ids(r.param("pks"));
            list(notes, r.phone).removeIf(n -> ids.contains(n.get("id").getAsInt()));
            return ok(null);
        }));
        // 笔记列表：queryParam["QsubjectCode"] 科目（空为全部）、dataType、dataId（0 为全部）；分页的另按 pageInfo 分
        route(UCAPI + "uc/interactContent/loadNoteList.do", loggedIn(r -> ok(filter(notes, r, "queryParam[\"QsubjectCode\"]"))));
        // 播放页的笔记：另按 dataChild（视频，0 为全部）筛
        route(UCAPI + "uc/interactContent/loadNotePage.do", loggedIn(r -> ok(page(ofChild(filter(notes, r, "queryParam[\"QsubjectCode\"]"),
                r.intParam("dataChild", 0), "dataChildId"), r.intParam("pageInfo.page", 1), r.intParam("pageInfo.limit", 15)))));
        // 有笔记的科目（dataType）
        route(UCAPI + "uc/interactContent/groupBySubject.do", loggedIn(r -> ok(subjectsOf(notes, r))));

        // ---------- 提问 ----------
        // 提问（题目、专家：saveQuestion；视频：saveQuestionEdu）：imgUrl 是逗号分隔的图片地址
        for (String key : new String[]{"cms/Question/saveQuestion.do", "cms/Question/saveQuestionEdu.do"}) {
            route(UCAPI + key, loggedIn(r -> {
                if (r.param("content").trim().isEmpty()) {
                    return error("FAIL", "请填写内容");
                }
                record(r);
                JsonObject account = Accounts.account(r.phone);
                JsonObject q = content(r);
                q.add("topicId", q.get("id"));
                q.add("uid", account.get("id"));
                q.addProperty("uidName", string(account, "showName"));
                q.addProperty("userType", "S");
                q.addProperty("headImg", string(account, "headImg"));
                q.addProperty("time", now());
                q.addProperty("dataTcId", r.intParam("dataTcId", 0));
                q.addProperty("dataMark", r.param("dataMark"));
                q.add("urls", urls(r.param("imgUrl")));
                q.add("answerlist", new JsonArray());
                list(questions, r.phone).add(0, q);
                return ok(null);
            }));
        }
        // 回复（topicId、quesId、tagUid）：加在那个提问的回复里
        route(UCAPI + "cms/Question/saveAnswer.do", loggedIn(r -> {
            for (List<JsonObject> qs : questions.values()) {
                for (JsonObject q : qs) {
                    if (q.get("id").getAsInt() == r.intParam("quesId", 0)) {
                        record(r);
                        JsonObject account = Accounts.account(r.phone);
                        JsonObject a = new JsonObject();
                        a.add("topicId", q.get("id"));
                        a.add("quesId", q.get("id"));
                        a.add("uid", account.get("id"));
                        a.addProperty("uidName", string(account, "showName"));
                        a.addProperty("userType", "S");
                        a.addProperty("tagUid", r.intParam("tagUid", 0));
                        a.addProperty("tagUidName", r.intParam("tagUid", 0) == q.get("uid").getAsInt() ? string(q, "uidName") : "");
                        a.addProperty("content", r.param("content"));
                        a.addProperty("time", now());
                        a.add("urls", urls(r.param("imgUrl")));
                        q.getAsJsonArray("answerlist").add(a);
                        return ok(null);
                    }
                }
            }
            return error("FAIL", "提问不存在");
        }));
        route(UCAPI + "cms/Question/delete.do", loggedIn(r -> {
            record(r);
            List<Integer> ids = ids(r.param("pks"));
            list(questions, r.phone).removeIf(q -> ids.contains(q.get("id").getAsInt()));
            return ok(null);
        }));
        // 我的提问：subjectCode（空为全部）、dataType、dataId（0 为全部）；分页的另按 pageInfo 分
        route(UCAPI + "cms/Question/loadQuestionList.do", loggedIn(r -> ok(filter(questions, r, "subjectCode"))));
        // 播放页的提问：另按 dataTcId（视频，0 为全部）筛
        route(UCAPI + "cms/Question/loadQuestionPage.do", loggedIn(r -> ok(page(ofChild(filter(questions, r, "subjectCode"),
                r.intParam("dataTcId", 0), "dataTcId"), r.intParam("pageInfo.page", 1), r.intParam("pageInfo.limit", 15)))));
        route(UCAPI + "cms/Question/groupBySubject.do", loggedIn(r -> ok(subjectsOf(questions, r))));
        // 本题问答（queryParam["dataType"]、queryParam["dataId"]）：文件 {"类型/id": [别的学员的提问…]}，加上这次运行里各用户对它的提问
        route(UCAPI + "cms/Question/loadQuestionListdata.do", r -> {
            String type = r.param("queryParam[\"dataType\"]");
            String id = r.param("queryParam[\"dataId\"]");
            JsonArray list = new JsonArray();
            for (List<JsonObject> qs : questions.values()) {
                for (JsonObject q : qs) {
                    if (string(q, "courseType").equals(type) && string(q, "dataId").equals(id)) {
                        list.add(q);
                    }
                }
            }
            list.addAll(array(member(StubBackend.data(r.key), type + "/" + id)));
            return ok(list);
        });

        // ---------- 纠错、图片 ----------
        // 纠错（dataType、dataId、subjectCode、content）：model.data 是纠错单号
        route(UCAPI + "uc/errFix/save.do", loggedIn(r -> {
            if (r.param("content").trim().isEmpty()) {
                return error("FAIL", "请填写纠错内容");
            }
            record(r);
            // Only the write record and a number from the shared content counter come out of this.
            // The correction text is not kept, so no later request here can show it.
            return okData(new JsonPrimitive(String.valueOf(++contentSerial)));
        }));
        // 传图片（multipart：imgfiles 是文件名，module 是用途）：每个文件一个地址
        route("base/upload/imgs.do", r -> {
            record(r);
            JsonArray urls = new JsonArray();
            for (String name : r.param("imgfiles").split(",")) {
                if (!name.isEmpty()) {
                    // The address is built from the module, the shared content counter and the
                    // file name. No image is stored behind it, and this stub serves nothing for
                    // that host. A later request for the address therefore cannot return the
                    // picture.
                    urls.add("https://img.school.example/upload/" + r.param("module") + "/" + (++contentSerial) + "_" + name);
                }
            }
            return urls.size() == 0 ? error("FAIL", "请选择图片") : ok(urls);
        });

        // ---------- 模考 ----------
        // 模考大赛：文件 {科目编码: [{groupName, list: [{id, name, paperId, ucState（K 可进入，G 已开考半小时）…}]}]}；
        // 该用户做过这套卷的，没交卷为 Z（继续考试），交了为 S（查看成绩），paperLogId 是那次做题
        route(UCAPI + "cms/MockExam/loadmkAppList.do", loggedIn(r -> {
            JsonArray groups = array(member(StubBackend.data(r.key), r.param("subjectCode")));
            for (JsonElement g : groups) {
                for (JsonElement e : array(member(g, "list"))) {
                    JsonObject mk = e.getAsJsonObject();
                    Log log = lastPaperLog(r.phone, mk.get("paperId").getAsInt());
                    if (log != null) {
                        mk.addProperty("ucState", log.end ? "S" : "Z");
                        mk.addProperty("ucStateName", log.end ? "查看成绩" : "继续考试");
                        mk.addProperty("paperLogId", log.id);
                    }
                }
            }
            return ok(groups);
        }));
        // 模考讲解公开课：文件 {科目编码: [分组…]}
        route(UCAPI + "cms/MockExam/loadmkzbAppList.do", r -> ok(array(member(StubBackend.data(r.key), r.param("subjectCode")))));
        // 进入考场前看时间（mkid）：已开考半小时的不能进
        route(UCAPI + "cms/MockExam/testmkTime.do", loggedIn(r -> {
            JsonObject mk = mock(r.intParam("mkid", 0), "id");
            if (mk == null) {
                return error("FAIL", "模考不存在");
            }
            // Entry depends only on the fixed ucState in the data file, never on the clock. The
            // refusal message speaks of half an hour after the start, but here a contest stays
            // open or closed however much time passes.
            return "K".equals(string(mk, "ucState")) ? ok(null) : error("FAIL", "考试开始半个小时后，不可进入考场");
        }));
        // 模考的试卷（tcId）：paperEndtime 是剩余的秒数，没做过为试卷时长，做到一半为那次剩下的
        route(UCAPI + "cms/MockExam/loadPaper.do", loggedIn(r -> {
            JsonObject mk = mock(r.intParam("tcId", 0), "paperId");
            JsonObject p = paper(r.param("tcId"));
            if (mk == null || p == null) {
                return error("FAIL", "模考不存在");
            }
            Log log = lastPaperLog(r.phone, p.get("id").getAsInt());
            JsonObject o = new JsonObject();
            o.add("id", mk.get("id"));
            o.add("paperId", p.get("id"));
            o.addProperty("paperEndtime", log != null && !log.end ? log.restTime : p.get("duration").getAsInt() * 60);
            return ok(o);
        }));

        // ---------- 论文、统计 ----------
        // 论文范文（pk）：文件是 [PresentSituationDetailsInfo…]
        route(UCAPI + "uc/lunwen/loadByPK.do", loggedIn(r -> {
            for (JsonElement l : array(StubBackend.data(r.key))) {
                if (string(l, "id").equals(r.param("pk"))) {
                    return ok(l);
                }
            }
            return error("FAIL", "论文不存在");
        }));
        // 做题统计（subjectCode）：答题数、正确率、用时（分）、错题、收藏、笔记、提问数，都是该用户本科目的
        route(MAPI + "app/tiku/main.do", r -> ok(stats(r.phone, r.param("subjectCode"))));
        // 学习报告：同做题统计，加上文件 {科目编码: {全站的最高答题量、正确率…}}
        route(MAPI + "app/tiku/learningReport.do", r -> {
            JsonObject o = stats(r.phone, r.param("subjectCode"));
            for (Map.Entry<String, JsonElement> e : object(member(StubBackend.data(r.key), r.param("subjectCode"))).entrySet()) {
                o.add(e.getKey(), e.getValue());
            }
            return ok(o);
        });
    }

    // ---------- 做题 ----------

    private static Log newLog(String phone, String subjectCode, String type, List<Integer> stIds) {
        Log log = new Log();
        log.id = ++logSerial;
        log.phone = phone;
        log.subjectCode = subjectCode;
        log.type = type;
        log.name = KIND_NAMES.getOrDefault(type, "");
        log.stIds = stIds;
        logs.add(log);
        return log;
    }

    /** 该用户参数 key 所指的那次做题，没有为 null */
    private static Log log(Req r, String key) {
        for (Log log : logs) {
            if (log.id == r.intParam(key, -1) && log.phone.equals(r.phone)) {
                return log;
            }
        }
        return null;
    }

    /** 该用户没删的、合 which 的做题，先起的在前 */
    private static List<Log> mine(String phone, Predicate<Log> which) {
        List<Log> out = new ArrayList<>();
        for (Log log : logs) {
            if (log.phone.equals(phone) && !log.deleted && which.test(log)) {
                out.add(log);
            }
        }
        return out;
    }

    private static Log lastPaperLog(String phone, int tcId) {
        List<Log> list = mine(phone, l -> l.tcId() == tcId);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** 该用户知识点 code 最近的一次 type 测试（ended 为 true 时只算交了的），没有为 null */
    private static Log lastSection(String phone, String code, String type, boolean ended) {
        List<Log> list = mine(phone, l -> l.type.equals(type) && l.sectionCode.equals(code) && (l.end || !ended));
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** 错题、高频错题、收藏的一节题：新的一次练习 */
    private static JsonObject practice(Req r, String type, List<Integer> stIds) {
        Log log = newLog(r.phone, r.param("subjectCode"), type, stIds);
        log.sectionCode = r.param("sectionCode");
        log.name = KIND_NAMES.get(type) + "：" + nodeName(log.sectionCode);
        return ok(scantron(log, true));
    }

    /** 记下作答并判对错；答错的选择题进错题本 */
    private static void answer(Log log, JsonObject st, Req r) {
        Answer a = new Answer();
        a.seq = ++answerSerial;
        if (r.key.endsWith("submitSubjectiveAnswer.do")) {
            a.subjective = new JsonObject();
            for (String k : new String[]{"subjectiveAnswer", "subjectiveAnswerImg", "introduction", "introductionImg"}) {
                a.subjective.addProperty(k, r.param(k));
            }
            a.worked = !(r.param("subjectiveAnswer") + r.param("subjectiveAnswerImg") + r.param("introduction")
                    + r.param("introductionImg")).trim().isEmpty();
        } else {
            a.my = r.param("myAnswer");
            a.worked = !a.my.trim().isEmpty();
            // Only the types in CHOICE are graded. Every other type gets right = null, so it never
            // scores, never enters the error book, and makes score() report the log as awaiting
            // review.
            a.right = a.worked && CHOICE.contains(st.get("stType").getAsInt()) ? judge(st, a.my) : null;
        }
        int stId = st.get("id").getAsInt();
        log.answers.put(stId, a);
        if (log.exam && r.params.containsKey("restTime")) {
            log.restTime = r.intParam("restTime", log.restTime);
        }
        if (Boolean.FALSE.equals(a.right)) {
            errorsOf(log.phone).add(stId);
        }
    }

    /** 每个小题选的选项和正确答案一样（不论次序） */
    private static boolean judge(JsonObject st, String my) {
        JsonArray mine;
        try {
            mine = array(JsonParser.parseString(my));
        } catch (RuntimeException e) {
            return false;
        }
        JsonArray rights = array(st.get("answerArray"));
        if (mine.size() < rights.size()) {
            return false;
        }
        for (int i = 0; i < rights.size(); i++) {
            if (!sorted(array(mine.get(i))).equals(sorted(array(rights.get(i))))) {
                return false;
            }
        }
        return true;
    }

    private static List<String> sorted(JsonArray options) {
        List<String> out = new ArrayList<>();
        for (JsonElement o : options) {
            out.add(o.getAsString().trim());
        }
        Collections.sort(out);
        return out;
    }

    private static void finish(Log log) {
        log.end = true;
        log.endTime = now();
    }

    /** 该用户合 which 的做题里各题最近的作答 */
    private static Map<Integer, Answer> latest(String phone, Predicate<Log> which) {
        Map<Integer, Answer> out = new HashMap<>();
        for (Log log : mine(phone, which)) {
            for (Map.Entry<Integer, Answer> e : log.answers.entrySet()) {
                Answer old = out.get(e.getKey());
                if (old == null || old.seq < e.getValue().seq) {
                    out.put(e.getKey(), e.getValue());
                }
            }
        }
        return out;
    }

    /**
     * 答题卡（PaperScantronInfo / QuestionScantronInfo / KnowledgeScantronInfo）：按题型分组，shitiLogList 带这次的作答，
     * errStLogList 是答错的题（withLatest 时这次没答的取该用户最近的作答，错题练习交卷后的错题解析据此列出刚答错的）
     */
    private static JsonObject scantron(Log log, boolean withLatest) {
        Map<Integer, Answer> recent = withLatest ? latest(log.phone, l -> true) : new HashMap<>();
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        int maxSeq = 0;
        int current = 0;
        for (int i = 0; i < log.stIds.size(); i++) {
            int stId = log.stIds.get(i);
            JsonObject it = item(log, stId, i + 1);
            JsonObject g = groups.get(string(it, "stTypeName"));
            if (g == null) {
                g = new JsonObject();
                g.addProperty("stTypeName", string(it, "stTypeName"));
                g.add("paperDati", new JsonObject());
                g.add("shitiLogList", new JsonArray());
                g.add("errStLogList", new JsonArray());
                groups.put(string(it, "stTypeName"), g);
            }
            g.getAsJsonArray("shitiLogList").add(it);
            Answer a = log.answers.containsKey(stId) ? log.answers.get(stId) : recent.get(stId);
            if (a != null && Boolean.FALSE.equals(a.right)) {
                JsonObject wrong = item(log, stId, i + 1);
                fill(wrong, a);
                g.getAsJsonArray("errStLogList").add(wrong);
            }
            Answer mine = log.answers.get(stId);
            if (mine != null && mine.seq > maxSeq) {
                maxSeq = mine.seq;
                current = stId;
            }
        }
        JsonArray data = new JsonArray();
        groups.values().forEach(data::add);
        JsonObject o = new JsonObject();
        o.addProperty("paperLogId", log.id);
        o.addProperty("testLogId", log.id);
        o.addProperty("restTime", log.restTime);
        o.addProperty("currentShitiId", current);
        o.addProperty("maxWorkedStId", current);
        o.addProperty("paperShitiType", log.paper == null ? 1 : log.paper.has("paperShitiType") ? log.paper.get("paperShitiType").getAsInt() : 1);
        o.add("data", data);
        return o;
    }

    /** 答题卡上的一道题（ScantronDetailsInfo） */
    private static JsonObject item(Log log, int stId, int ord) {
        JsonObject st = shiti(stId);
        JsonObject o = new JsonObject();
        o.addProperty("id", log.id * 100 + ord);
        o.addProperty("paperLogId", log.id);
        o.addProperty("tcId", log.tcId());
        o.addProperty("stId", stId);
        o.addProperty("ordNum", ord);
        for (String k : new String[]{"stType", "stTypeName", "score", "subjectCode", "sectionCode", "subjectName"}) {
            o.add(k, st.get(k));
        }
        o.addProperty("marked", yn(log.marked.contains(stId)));
        o.addProperty("collection", collected(log.phone, stId, "ShiTi"));
        fill(o, log.answers.get(stId));
        return o;
    }

    private static void fill(JsonObject o, Answer a) {
        o.addProperty("worked", yn(a != null && a.worked));
        if (a == null) {
            return;
        }
        if (a.right != null) {
            o.addProperty("isRight", yn(a.right));
        }
        if (a.my != null) {
            o.addProperty("myAnswer", a.my);
            o.add("myAnswerArray", a.worked ? JsonParser.parseString(a.my) : new JsonArray());
        }
        if (a.subjective != null) {
            a.subjective.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        }
    }

    /** 做题记录的一行 / 未完成的做题（RecordDetailInfo） */
    private static JsonObject row(Log log) {
        JsonObject score = score(log);
        JsonObject o = new JsonObject();
        o.addProperty("id", log.id);
        o.addProperty("tcId", log.tcId());
        o.addProperty("tcName", log.name);
        o.addProperty("subjectCode", log.subjectCode);
        o.addProperty("sectionCode", log.sectionCode);
        o.addProperty("startTime", log.startTime);
        o.addProperty("endTime", log.endTime);
        o.addProperty("createTime", log.startTime);
        o.addProperty("paperScore", string(score, "paperScore"));
        o.addProperty("myScore", string(score, "myScore"));
        o.addProperty("checkState", string(score, "checkState"));
        o.addProperty("checkStateName", string(score, "checkStateName"));
        o.addProperty("isEnd", yn(log.end));
        o.addProperty("model", log.exam ? "Exam" : "Exercise");
        o.addProperty("restTime", log.restTime);
        o.addProperty("duration", log.paper == null ? 0 : log.paper.get("duration").getAsInt());
        o.addProperty("paperTypeNameStr", log.type);
        o.addProperty("paperTypeDescp", log.paper == null ? KIND_NAMES.get(log.type) : string(log.paper, "paperShitiTypeName"));
        o.addProperty("paperTypeName", log.paper == null ? KIND_NAMES.get(log.type) : string(log.paper, "paperTypeName"));
        o.addProperty("paperOpenAnalysis", log.paper == null ? "Y" : string(log.paper, "paperOpenAnalysis"));
        o.addProperty("necessary", log.paper == null ? "N" : string(log.paper, "necessary"));
        return o;
    }

    /** 总分、得分（答对的选择题的分）、批阅状态：没交卷为“未交卷”，答了主观题的为“待批阅” */
    private static JsonObject score(Log log) {
        int total = 0;
        int mine = 0;
        boolean subjective = false;
        for (int stId : log.stIds) {
            JsonObject st = shiti(stId);
            int s = st.get("score").getAsInt();
            total += s;
            Answer a = log.answers.get(stId);
            mine += a != null && Boolean.TRUE.equals(a.right) ? s : 0;
            subjective |= a != null && a.worked && a.right == null;
        }
        JsonObject o = new JsonObject();
        o.addProperty("paperScore", String.valueOf(total));
        o.addProperty("myScore", String.valueOf(mine));
        o.addProperty("rightScoreRate", total == 0 ? 0 : mine * 100 / total);
        o.addProperty("checkState", yn(log.end && !subjective));
        // Because no review ever happens here, a finished log with any answered subjective
        // question stays "待批阅" for the whole run. Its subjective questions add nothing to myScore.
        o.addProperty("checkStateName", !log.end ? "未交卷" : subjective ? "待批阅" : "已批阅");
        return o;
    }

    /** 成绩报告（ExamResultInfo；知识点测试的 ExamKnowledgeResultInfo 另加几项） */
    private static JsonObject report(Log log) {
        JsonObject score = score(log);
        JsonObject paperLog = row(log);
        paperLog.add("rightScoreRate", score.get("rightScoreRate"));
        JsonObject type = new JsonObject();
        type.addProperty("code", log.paper == null ? 0 : member(log.paper, "paperType").getAsJsonObject().get("code").getAsInt());
        type.addProperty("descp", string(paperLog, "paperTypeName"));
        type.addProperty("nameDescp", log.type);
        paperLog.add("paperType", type);
        JsonArray stList = new JsonArray();
        Map<String, int[]> sections = new LinkedHashMap<>();
        int right = 0;
        int wrong = 0;
        int unworked = 0;
        for (int i = 0; i < log.stIds.size(); i++) {
            int stId = log.stIds.get(i);
            JsonObject it = item(log, stId, i + 1);
            stList.add(it);
            Answer a = log.answers.get(stId);
            boolean worked = a != null && a.worked;
            right += worked && Boolean.TRUE.equals(a.right) ? 1 : 0;
            wrong += worked && Boolean.FALSE.equals(a.right) ? 1 : 0;
            unworked += worked ? 0 : 1;
            int[] count = sections.computeIfAbsent(string(shiti(stId), "sectionName"), k -> new int[3]);
            count[0]++;
            count[1] += worked ? 1 : 0;
            count[2] += worked && Boolean.TRUE.equals(a.right) ? 1 : 0;
        }
        JsonArray section = new JsonArray();
        for (Map.Entry<String, int[]> e : sections.entrySet()) {
            JsonObject s = new JsonObject();
            s.addProperty("name", e.getKey());
            s.addProperty("complte", e.getValue()[1] + "/" + e.getValue()[0]);
            s.addProperty("rate", e.getValue()[2] * 100 / e.getValue()[0] + "%");
            section.add(s);
        }
        double sum = 0;
        int n = 0;
        for (Log other : logs) {
            if (other.end && other.type.equals(log.type) && other.tcId() == log.tcId() && other.sectionCode.equals(log.sectionCode)) {
                sum += Integer.parseInt(string(score(other), "myScore"));
                n++;
            }
        }
        int used = log.exam && log.paper != null ? log.paper.get("duration").getAsInt() * 60 - log.restTime : log.restTime;
        JsonObject o = new JsonObject();
        o.add("testPaperLog", paperLog);
        o.add("section", section);
        o.add("stList", stList);
        o.addProperty("rightNum", right);
        o.addProperty("errorNum", wrong);
        o.addProperty("unworkedNum", unworked);
        o.addProperty("rightNumRate", log.stIds.isEmpty() ? 0 : right * 100 / log.stIds.size());
        o.addProperty("useTime", String.valueOf((Math.max(used, 0) + 59) / 60));
        // The average covers only finished attempts held since the last start(), across all users
        // in this process, with the same type, paper and section. It is not a site-wide history.
        // For example, two finished attempts scoring 70 and 75 give 72.5, while no finished
        // attempt gives "0".
        o.addProperty("averageScore", n == 0 ? "0" : num(sum / n));
        return o;
    }

    /** 做题统计（StudyReportInfo） */
    private static JsonObject stats(String phone, String subject) {
        int answered = 0;
        int right = 0;
        int seconds = 0;
        for (Log log : mine(phone, l -> l.subjectCode.equals(subject))) {
            for (Answer a : log.answers.values()) {
                answered += a.worked ? 1 : 0;
                right += Boolean.TRUE.equals(a.right) ? 1 : 0;
            }
            seconds += log.exam && log.paper != null ? log.paper.get("duration").getAsInt() * 60 - log.restTime : log.restTime;
        }
        JsonObject o = new JsonObject();
        o.addProperty("userAnswerNum", answered);
        o.addProperty("userAccuracy", String.valueOf(answered == 0 ? 0 : right * 100 / answered));
        o.addProperty("userDurationToSecond", seconds);
        o.addProperty("userDurationToMinute", seconds / 60);
        o.addProperty("userDurationToStr", seconds / 3600 + "小时" + seconds % 3600 / 60 + "分");
        o.addProperty("userErrorCount", phone == null ? 0 : wrongs(phone, subject, "").size());
        o.addProperty("userCollectionCount", phone == null ? 0 : collectedShiti(phone, subject, "").size());
        o.addProperty("userNoteCount", count(notes.get(phone), subject));
        o.addProperty("userQuestionCount", count(questions.get(phone), subject));
        return o;
    }

    private static int count(List<JsonObject> list, String subject) {
        int n = 0;
        for (JsonObject o : list == null ? new ArrayList<JsonObject>() : list) {
            n += string(o, "subjectCode").equals(subject) ? 1 : 0;
        }
        return n;
    }

    // ---------- 题库 ----------

    static JsonObject shiti(int id) {
        for (JsonElement st : array(StubBackend.data(SHITI))) {
            if (st.getAsJsonObject().get("id").getAsInt() == id) {
                return st.getAsJsonObject();
            }
        }
        return null;
    }

    /** 题库里科目 subject（空为不限）、知识点编码以 section 开头的题 */
    private static List<JsonObject> shitis(String subject, String section) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement st : array(StubBackend.data(SHITI))) {
            if ((subject.isEmpty() || string(st, "subjectCode").equals(subject)) && string(st, "sectionCode").startsWith(section)) {
                out.add(st.getAsJsonObject());
            }
        }
        return out;
    }

    private static List<Integer> idsOf(List<JsonObject> shitis) {
        List<Integer> out = new ArrayList<>();
        shitis.forEach(st -> out.add(st.get("id").getAsInt()));
        return out;
    }

    private static List<Integer> paperShiti(JsonObject paper) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement id : array(member(StubBackend.data(PAPER_SHITI), string(paper, "id")))) {
            out.add(id.getAsInt());
        }
        return out;
    }

    private static List<Integer> highErrors(String subject, String section) {
        List<JsonObject> out = shitis(subject, section);
        out.removeIf(st -> !"Y".equals(string(st, "highErr")));
        return idsOf(out);
    }

    private static Set<Integer> errorsOf(String phone) {
        return errors.computeIfAbsent(phone, k -> new LinkedHashSet<>());
    }

    /** 该用户错题本里科目 subject、知识点 section 下的题 */
    private static List<Integer> wrongs(String phone, String subject, String section) {
        List<Integer> in = idsOf(shitis(subject, section));
        List<Integer> out = new ArrayList<>(errorsOf(phone));
        out.retainAll(in);
        return out;
    }

    private static boolean collected(String phone, int dataId, String dataType) {
        for (JsonObject c : list(collections, phone)) {
            if (c.get("dataId").getAsInt() == dataId && string(c, "dataType").equals(dataType)) {
                return true;
            }
        }
        return false;
    }

    private static List<Integer> collectedShiti(String phone, String subject, String section) {
        List<Integer> out = idsOf(shitis(subject, section));
        out.removeIf(id -> !collected(phone, id, "ShiTi"));
        return out;
    }

    /** 试卷加上该用户交过的最近一次（worked、testPaperLogId）、题数、练习次数和全站的平均正确率 */
    private static JsonObject withUser(JsonObject paper, String phone) {
        JsonObject p = paper.deepCopy();
        int id = p.get("id").getAsInt();
        Log done = null;
        int started = 0;
        int rates = 0;
        int ended = 0;
        for (Log log : logs) {
            if (log.tcId() == id) {
                started++;
                if (log.end) {
                    ended++;
                    rates += score(log).get("rightScoreRate").getAsInt();
                    done = log.phone.equals(phone) && !log.deleted ? log : done;
                }
            }
        }
        p.addProperty("shitiNum", paperShiti(paper).size());
        p.addProperty("worked", yn(done != null));
        p.addProperty("testPaperLogId", done == null ? 0 : done.id);
        p.addProperty("workedShitiNum", done == null ? 0 : done.answers.size());
        // The count is the file's exerciseNum plus every attempt started on this paper since
        // start(), whether finished or deleted. It never goes back to the file value alone until
        // the next start().
        p.addProperty("exerciseNum", p.get("exerciseNum").getAsInt() + started);
        p.addProperty("accuracy", ended == 0 ? 0 : rates / ended);
        return p;
    }

    private static JsonObject mock(int value, String field) {
        for (Map.Entry<String, JsonElement> e : object(StubBackend.data(UCAPI + "cms/MockExam/loadmkAppList.do")).entrySet()) {
            for (JsonElement g : array(e.getValue())) {
                for (JsonElement mk : array(member(g, "list"))) {
                    if (mk.getAsJsonObject().get(field).getAsInt() == value) {
                        return mk.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    // ---------- 知识点树 ----------

    /** 科目 subject 的知识点树里编码为 code 的节点，没有为 null */
    private static JsonObject findNode(String subject, String code) {
        List<JsonElement> todo = new ArrayList<>();
        bySubject(StubBackend.data(TREE), subject).forEach(todo::add);
        while (!todo.isEmpty()) {
            JsonObject n = todo.remove(0).getAsJsonObject();
            if (string(n, "code").equals(code)) {
                return n;
            }
            array(n.get("children")).forEach(todo::add);
        }
        return null;
    }

    /** 知识点编码所属的科目：树里含它的那棵的键 */
    private static String subjectOf(String code) {
        for (String subject : object(StubBackend.data(TREE)).keySet()) {
            if (findNode(subject, code) != null) {
                return subject;
            }
        }
        return "";
    }

    private static String nodeName(String code) {
        return string(findNode(subjectOf(code), code), "name");
    }

    /**
     * 知识点节点（KnowledgeInfo）：题数是 bank 里编码以它开头的题，已做、做对按 done；prune 时去掉没有题的子节点
     */
    private static JsonObject node(JsonObject src, String subject, List<JsonObject> bank, Map<Integer, Answer> done, boolean prune) {
        String code = string(src, "code");
        int total = 0;
        int worked = 0;
        int right = 0;
        for (JsonObject st : bank) {
            if (string(st, "sectionCode").startsWith(code)) {
                Answer a = done.get(st.get("id").getAsInt());
                total++;
                worked += a != null && a.worked ? 1 : 0;
                right += a != null && Boolean.TRUE.equals(a.right) ? 1 : 0;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("name", string(src, "name"));
        o.addProperty("subjectCode", subject);
        o.addProperty("sectionTotalNum", total);
        o.addProperty("sectionWorkedTotalNum", worked);
        o.addProperty("sectionRightTotalNum", right);
        o.addProperty("rightRate", total == 0 ? 0 : right * 100 / total);
        o.addProperty("workedRightRate", worked == 0 ? 0 : right * 100 / worked);
        JsonArray children = new JsonArray();
        for (JsonElement c : array(src.get("children"))) {
            JsonObject child = node(c.getAsJsonObject(), subject, bank, done, prune);
            if (!prune || child.get("sectionTotalNum").getAsInt() > 0) {
                children.add(child);
            }
        }
        o.add("children", children);
        return o;
    }

    /** 含 stIds 中题目的章（根下一层）及其小节，各带题数 */
    private static JsonArray chapters(String subject, Collection<Integer> stIds, Map<Integer, Answer> done) {
        List<JsonObject> bank = shitis(subject, "");
        bank.removeIf(st -> !stIds.contains(st.get("id").getAsInt()));
        JsonArray out = new JsonArray();
        for (JsonElement root : bySubject(StubBackend.data(TREE), subject)) {
            for (JsonElement n : node(root.getAsJsonObject(), subject, bank, done, true).getAsJsonArray("children")) {
                n.getAsJsonObject().addProperty("isFrist", true);
                out.add(n);
            }
        }
        return out;
    }

    // ---------- 笔记、提问 ----------

    private static List<JsonObject> list(Map<String, List<JsonObject>> table, String phone) {
        return table.computeIfAbsent(phone, k -> new ArrayList<>());
    }

    /** 笔记、提问共有的：id、title、content、subjectCode、courseType（dataType）、dataId、dataItemId，题目的带上 shiti */
    private static JsonObject content(Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("id", ++contentSerial);
        o.addProperty("title", r.param("title"));
        o.addProperty("content", r.param("content"));
        o.addProperty("subjectCode", r.param("subjectCode"));
        o.addProperty("courseType", r.param("dataType"));
        o.addProperty("dataId", r.intParam("dataId", 0));
        o.addProperty("dataItemId", r.intParam("dataItemId", 0));
        o.addProperty("sectionCode", r.param("queryParam[\"sectionCode\"]"));
        JsonObject st = r.param("dataType").equals("ShiTi") ? shiti(r.intParam("dataId", 0)) : null;
        if (st != null) {
            o.add("shiti", st);
        }
        return o;
    }

    /** 该用户的笔记 / 提问：科目（参数 subjectKey，空为全部）、dataType、dataId（0 为全部） */
    private static JsonArray filter(Map<String, List<JsonObject>> table, Req r, String subjectKey) {
        JsonArray out = new JsonArray();
        for (JsonObject o : list(table, r.phone)) {
            if ((r.param(subjectKey).isEmpty() || string(o, "subjectCode").equals(r.param(subjectKey)))
                    && string(o, "courseType").equals(r.param("dataType"))
                    && (r.intParam("dataId", 0) == 0 || o.get("dataId").getAsInt() == r.intParam("dataId", 0))) {
                out.add(o);
            }
        }
        return out;
    }

    /** list 里 field 为 child 的（child 为 0 时全部） */
    private static JsonArray ofChild(JsonArray list, int child, String field) {
        JsonArray out = new JsonArray();
        for (JsonElement o : list) {
            if (child == 0 || member(o, field).getAsInt() == child) {
                out.add(o);
            }
        }
        return out;
    }

    /** 有 dataType 笔记 / 提问的科目 [{name, code}] */
    private static JsonArray subjectsOf(Map<String, List<JsonObject>> table, Req r) {
        Set<String> codes = new LinkedHashSet<>();
        for (JsonObject o : list(table, r.phone)) {
            if (string(o, "courseType").equals(r.param("dataType"))) {
                codes.add(string(o, "subjectCode"));
            }
        }
        JsonArray out = new JsonArray();
        for (String code : codes) {
            JsonObject s = new JsonObject();
            s.addProperty("code", code);
            s.addProperty("name", string(subjectByCode(code), "name"));
            out.add(s);
        }
        return out;
    }

    private static JsonArray urls(String commaUrls) {
        JsonArray out = new JsonArray();
        for (String url : commaUrls.split(",")) {
            if (!url.trim().isEmpty()) {
                out.add(url.trim());
            }
        }
        return out;
    }

    // ---------- 小工具 ----------

    private static String yn(boolean b) {
        return b ? "Y" : "N";
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** 72.5 → "72.5"，86.0 → "86" */
    private static String num(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.format(Locale.ROOT, "%.1f", d);
    }
}
