package com.ralvario.info;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * A paper category. See the code note for its number meanings; an unset code reads as 0.
 */
public class ExamPaperType extends BaseExpandNode {
    private int code;// : 1, 0 暂无 1 冲刺模拟 2 高频考题 3 拓展练习 4 自由组卷 5 能力评测 6 会员优惠套卷 7 老师推荐 8 课后作业 9 月考试卷 10 试卷接口 11 专项强化 12 智能服务 13 研究生周测 14 研究生月考
    private String descp;// : "", 试卷分类英文描述 free_paper_desc
    private String nameDescp;// : "", 试卷分类描述 free_paper_desc

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDescp() {
        return descp == null ? "" : descp;
    }

    /**
     * Stores null as given, unlike most setters here. The getter still maps null to "".
     */
    public void setDescp(String descp) {
        this.descp = descp;
    }

    public String getNameDescp() {
        return nameDescp == null ? "" : nameDescp;
    }

    public void setNameDescp(String nameDescp) {
        this.nameDescp = nameDescp;
    }

    /**
     * Leaf node with no children.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
