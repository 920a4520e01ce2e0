/*
 * Lists common-question entries through a single CommonQuestionProvider and adds the library's
 * load-more support through LoadMoreModule. Every row reports type 0, so all rows go to that one
 * provider.
 */
package com.ralvario.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.ralvario.info.CommonQuestionInfo;
import com.ralvario.provider.commonquestion.CommonQuestionProvider;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class CommonQuestionAdapter extends BaseProviderMultiAdapter<CommonQuestionInfo> implements LoadMoreModule {
    public CommonQuestionAdapter() {
        addItemProvider(new CommonQuestionProvider());
    }

    @Override
    protected int getItemType(@NotNull List<? extends CommonQuestionInfo> data, int position) {
        return 0;
    }
}
