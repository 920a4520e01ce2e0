/*
 * 产品 HTTP API 的替身：课程、视频、直播、资讯、答疑与图书 (stand-in for the product's HTTP API: courses, videos, lives,
 * articles, FAQ and books)。路由由 Api 的静态块注册，状态在 Api.reset() 时清空。
 */
package stub.backend;

import static stub.backend.Api.*;

final class Courses {

    static void reset() {
    }

    static void routes() {
        // 我的课程：文件 {手机号: {classifyId 前缀: [ResourcesInfo…]}}，取前 size 个
        route(UCENTER + "app/user/course/list.do", r ->
                ok(first(bySubject(member(StubBackend.data(r.key), r.phone), r.param("classifyId")), r.intParam("size", 10))));
    }
}
