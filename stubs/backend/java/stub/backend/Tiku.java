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

    /** 试卷列表的数据文件 */
    static final String PAPERS = MAPI + "course/paper/dataList.do";

    /** id 为 paperId 的试卷（PaperInfo：name、priceYuanStr …），没有为 null；买卷的订单取它的名称和价格 */
    static JsonObject paper(String paperId) {
        for (JsonElement p : array(member(StubBackend.data(PAPERS), "datas"))) {
            if (paperId.equals(string(p, "id"))) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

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
