/*
 * 产品 HTTP API 的替身：课程、视频、直播、资讯、答疑与图书 (stand-in for the product's HTTP API: courses, videos, lives,
 * articles, FAQ and books)。路由由 Api 的静态块注册，状态在 Api.reset() 时清空。
 */
package stub.backend;

import static stub.backend.Api.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Courses {

    static void reset() {
    }

    /** skuId 的商品（ProductDetailInfo：name、productType、price2Yuan、realPrice2Y …），没有为 null；下单时订单取它的名称和价格 */
    static JsonObject product(String skuId) {
        for (String list : new String[]{LIVES, VIDEOS, STUDIES}) {
            for (java.util.Map.Entry<String, JsonElement> e : object(StubBackend.data(list)).entrySet()) {
                for (JsonElement p : array(e.getValue())) {
                    if (skuId.equals(string(p, "id"))) {
                        return p.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    static void routes() {
        // 我的课程：文件 {手机号: {classifyId 前缀: [ResourcesInfo…]}}，取前 size 个
        route(UCENTER + "app/user/course/list.do", r ->
                ok(first(bySubject(member(StubBackend.data(r.key), r.phone), r.param("classifyId")), r.intParam("size", 10))));
    }
}
