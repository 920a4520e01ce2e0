/*
 * 产品 HTTP API 的替身：题库（试卷、做题、报告、错题、收藏、笔记、提问） (stand-in for the product's HTTP API: the question bank)。
 * 路由由 Api 的静态块注册，状态在 Api.reset() 时清空。
 */
package stub.backend;

import static stub.backend.Api.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class Tiku {

    static void reset() {
    }

    static void routes() {
        // 做题统计：文件 {手机号: {科目编码: StudyReportInfo}}；没做过题的全为 0
        route(MAPI + "app/tiku/main.do", r -> {
            JsonElement report = member(member(StubBackend.data(r.key), r.phone), r.param("subjectCode"));
            return ok(report == null ? new JsonObject() : report);
        });
        // 交卷：model.data 是这次做题记录的 id
        route(UCAPI + "uc/paper/submitExam.do", r -> {
            record(r);
            return okData(new JsonPrimitive(++serial));
        });
    }
}
