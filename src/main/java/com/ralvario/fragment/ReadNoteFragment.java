/*
 * Shows a pull-to-refresh list of notes for a subject code and tcId read from the fragment
 * arguments. onActivityCreated reads those arguments, registers the swipe listener and builds the
 * adapter, whose rows use NoteHolder. onRefresh requests the notes through the presenter and, in
 * its callback, updates the spinner, the empty-state view and the adapter data. Tapping a note
 * posts a jump event with its data child id. The adapter must exist before onRefresh runs, so
 * onActivityCreated has to come first.
 */
package com.ralvario.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.baseframework.customview.CircleImageView;
import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.ralvario.R;
import com.ralvario.base.BaseFragment;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.MyNoteInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;

public class ReadNoteFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener{
	
	
	
	private BaseNormalAdapter<MyNoteInfo> adapter;
	int tcId;
	String subjectCode;
	@Override
	public void onActivityCreated() {
		// subjectCode is null if the key is absent, and tcId reads as 0; both go to the request
		// unchanged.
		subjectCode=getArguments().getString("subjectCode");
		tcId=getArguments().getInt("tcId");
		swipe_refresh.setOnRefreshListener(this);
		adapter=new BaseNormalAdapter<MyNoteInfo>(getContext()) {
			@Override
			public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
				return new NoteHolder(context,view);
			}

			@Override
			public int getCustomView(int position) {
				return R.layout.item_read_note;
			}
		};
		adapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<MyNoteInfo>() {
			@Override
			public void onItemClick(View v, MyNoteInfo data, int position, long id) {
				busPost("library_jump",data.getDataChildId());
			}
		});
		recycler.setAdapter(adapter);
	}

	@Override
	public void lazyLoad() {
		// Turns on the spinner only; the actual request is made in onRefresh.
		swipe_refresh.setRefreshing(true);
	}

	@Override
	public int getContentView() {
		return R.layout.frag_read_note;
	}



	@Override
	public void onEventBusMain(EvenBusInfo event) {

	}


	@Override
	public void onRefresh() {
		// The request passes the subject code and tcId from the arguments together with the fixed
		// values "Ebook" and "0".
		presenter.loadNoteList(subjectCode, "Ebook",tcId,"0", new DataCallBack<ArrayList<MyNoteInfo>>() {
			@Override
			public void onSuccess(ArrayList<MyNoteInfo> myNoteInfos) {
				swipe_refresh.setRefreshing(false);
				// Null or empty results show the no-data view, and the list is still replaced with
				// that value.
				if(myNoteInfos==null||myNoteInfos.size()==0){
					empty.showNoData();
				}else{
					empty.hideNoData();
				}
				adapter.setNewDatas(myNoteInfos);
			}

			@Override
			public void onError(String errorCode, String errorMsg) {
				toast(errorMsg);
				// An error clears the rows and hides the no-data view, so only the toast reports
				// the failure.
				adapter.setNewDatas(null);
				swipe_refresh.setRefreshing(false);
				empty.hideNoData();
			}
		});
	}


	class NoteHolder extends BaseViewHolder<MyNoteInfo> {
		@BindView(R.id.bookname)
		TextView bookname;
		@BindView(R.id.head)
		CircleImageView head;
		@BindView(R.id.name)
		TextView name;
		@BindView(R.id.time)
		TextView time;
		@BindView(R.id.content)
		TextView content;
		public NoteHolder(Context mcontext, View itemView) {
			super(mcontext, itemView);
		}
		@Override
		public void setContent(MyNoteInfo data, int position) {
			// Without an ebook resource, bookname is cleared on this bind.
			if(data.getEbookRes()!=null){
				bookname.setText(data.getEbookRes().getName());
			}else{
				bookname.setText("");
			}
			// The head image is loaded from the note's URL through the base holder's showImage,
			// with the wode_head drawable passed as the fallback resource.
			showImage(head, data.getHeadImg(), R.drawable.wode_head);
			name.setText(data.getUname());
			time.setText(data.getCreateTime());
			content.setText(data.getContent());
		}
	}
}
