/*
 * Shows study data as expandable nodes with load-more support. The constructor registers three
 * providers through addFooterNodeProvider and passes MainPresenter and FileReaderUtil only to the
 * provider for other children. getItemType maps each node class to a view type. The live, video
 * and other group classes all share type 0, and the live and video child classes share type 1, so
 * a single provider serves each shared type.
 */
package com.ralvario.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.ralvario.info.StudyDataLiveChildInfo;
import com.ralvario.info.StudyDataLiveInfo;
import com.ralvario.info.StudyDataOtherInfo;
import com.ralvario.info.StudyDataVideoChildInfo;
import com.ralvario.info.StudyDataVideoInfo;
import com.ralvario.info.StudyDataZiLiaoInfo;
import com.ralvario.mvp.presenter.MainPresenter;
import com.ralvario.provider.studydata.StudyDataLiveChildProvider;
import com.ralvario.provider.studydata.StudyDataLiveProvider;
import com.ralvario.provider.studydata.StudyDataOtherChildProvider;
import com.ralvario.tools.FileReaderUtil;

import java.util.List;

public class StudyDataAdapter extends BaseNodeAdapter implements LoadMoreModule {
    public StudyDataAdapter(MainPresenter mainPresenter, FileReaderUtil fileReaderUtil) {
        addFooterNodeProvider(new StudyDataLiveProvider());

        addFooterNodeProvider(new StudyDataLiveChildProvider());
        addFooterNodeProvider(new StudyDataOtherChildProvider(mainPresenter, fileReaderUtil));

    }

    String type;

    public void setType(String type) {
        this.type = type;
    }
    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        // Checks run by class in order, and the first match decides the type.
        BaseNode item = data.get(position);
        if (item instanceof StudyDataLiveInfo) {
            return 0;
        }
        if (item instanceof StudyDataLiveChildInfo) {
            return 1;
        }

        if (item instanceof StudyDataVideoInfo) {
            return 0;
        }
        if (item instanceof StudyDataVideoChildInfo) {
            return 1;
        }

        if (item instanceof StudyDataOtherInfo) {
            return 0;
        }
        // StudyDataZiLiaoInfo is the only class mapped to 5. Unmatched nodes fall back to 0, the
        // same type as the group classes.
        if(item instanceof StudyDataZiLiaoInfo){
            return 5;
        }
        return 0;
    }
}
