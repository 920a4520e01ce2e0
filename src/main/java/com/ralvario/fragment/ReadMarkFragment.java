/*
 * Shows a pull-to-refresh list of the user's bookmarks, selected by a tcId and id passed in the
 * fragment arguments. onActivityCreated reads those arguments, registers this fragment as the
 * swipe listener and builds the adapter, whose rows use MarkHolder. onRefresh asks the presenter
 * for the list and, in its callback, updates the spinner, the empty-state view and the adapter
 * data. Tapping a row posts a jump event with its chapter id. Each row's delete icon asks the
 * presenter to remove that bookmark and drops the row only once that succeeds. The adapter is
 * created in onActivityCreated, so onRefresh and the holders depend on that having run first.
 */
package com.ralvario.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.ralvario.R;
import com.ralvario.base.BaseFragment;
import com.ralvario.info.BookmarkListInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;

public class ReadMarkFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener{
	
	
	
	private BaseNormalAdapter<BookmarkListInfo> adapter;
	private int tcId;
	private int id;

	@Override
	public void onActivityCreated() {
		// Fails if the fragment has no arguments bundle; a missing key reads as 0, which is then
		// passed to the presenter as is.
		tcId=getArguments().getInt("tcId");
		id=getArguments().getInt("id");
		swipe_refresh.setOnRefreshListener(this);
		adapter=new BaseNormalAdapter<BookmarkListInfo>(getContext()) {
			@Override
			public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
				return new MarkHolder(context,view);
			}
			@Override
			public int getCustomView(int position) {
				return R.layout.item_read_mark;
			}
		};
		adapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<BookmarkListInfo>() {
			@Override
			public void onItemClick(View v, BookmarkListInfo data, int position, long id) {
				// The event carries the bookmark's chapter id, so every bookmark on the same
				// chapter posts the same value.
				busPost("library_jump",data.getChapter().getId());
			}
		});
		recycler.setAdapter(adapter);
	}

	@Override
	public void lazyLoad() {
		// Only shows the refresh spinner; the list request is made in onRefresh.
		swipe_refresh.setRefreshing(true);
	}

	@Override
	public int getContentView() {
		return R.layout.frag_read_mark;
	}

	@Override
	public void onEventBusMain(EvenBusInfo event) {

	}


	@Override
	public void onRefresh() {
		presenter.loadBookmarkList(tcId,id, new DataCallBack<ArrayList<BookmarkListInfo>>() {
			@Override
			public void onSuccess(ArrayList<BookmarkListInfo> bookmarkListInfos) {
				swipe_refresh.setRefreshing(false);
				// A null or empty result shows the no-data view, and the same value still goes to
				// setNewDatas, which clears the rows.
				if(bookmarkListInfos==null||bookmarkListInfos.size()==0){
					empty.showNoData();
				}else{
					empty.hideNoData();
				}
				adapter.setNewDatas(bookmarkListInfos);
			}

			@Override
			public void onError(String errorCode, String errorMsg) {
				toast(errorMsg);
				// On failure the rows are cleared but the no-data view stays hidden, so the user
				// sees only the toast and an empty list.
				adapter.setNewDatas(null);
				swipe_refresh.setRefreshing(false);
				empty.hideNoData();
			}
		});
	}

	class MarkHolder extends BaseViewHolder<BookmarkListInfo> {
		@BindView(R.id.zhangjie)
		TextView zhangjie;
		@BindView(R.id.xiaojie)
		TextView xiaojie;
		@BindView(R.id.time)
		TextView time;
		@BindView(R.id.delete)
		ImageView delete;
		public MarkHolder(Context mcontext, View itemView) {
			super(mcontext, itemView);
		}
		@Override
		public void setContent(final BookmarkListInfo data, final int position) {
			// %1$02d pads the chapter number to two digits: ordNum 3 with name "A" gives "第03章 A",
			// while ordNum 12 gives "第12章 A".
			String zhangjieStr=String.format("第%1$02d章 %2$s",data.getParentChapter().getOrdNum(),data.getParentChapter().getName());
			zhangjie.setText(zhangjieStr);
			xiaojie.setText(data.getChapter().getName());
			time.setText(data.getStuBookmark().getCreateTime());
			delete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// position and data are captured when the row is bound, and the delete request
					// uses that bookmark's own id.
					presenter.stuBookmarkRemove(data.getStuBookmark().getId(), new DataCallBack<Object>() {
						@Override
						public void onSuccess(Object o) {
							// Runs only after the server confirms the removal; on error the row
							// stays and only the message is shown.
							adapter.removeDatas(position);
							toast("书签删除成功");
						}
						@Override
						public void onError(String errorCode, String errorMsg) {
							toast(errorMsg);
						}
					});
				}
			});
		}
	}
}
