/*
 * Shows a grid of image paths whose only source of truth is the adapter's list. getDatas,
 * getResult and the delete buttons all read or change that same list. The adapter adds one extra
 * add cell after it while editing is on and fewer than nine images exist. The host must call one
 * of the create methods before the add cell does anything, because the chooser dialog is built
 * there; the dialog's camera and gallery callbacks are forwarded to OnClickiListener. Picked media
 * come back through getResult, which appends paths up to the cap.
 */
package com.ralvario.customview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.base.BaseFragment;
import com.ralvario.dialog.ImageChooseDialog;
import com.ralvario.dialog.PreviewDialog;
import com.ralvario.tools.PictureSelectorUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 作答、提问用的图片网格：显示已选图片（本地路径或网络地址），点图片预览。
 * 可编辑（setIsClick(true)）时每张图可删除，末尾有“添加图片”格，点它弹出拍照/相册选择；
 * 宿主在 onActivityResult 里把结果交给 getResult。getDatas() 返回的就是网格里的列表。
 */
public class PhotoGridView extends BaseRecyclerView {
    /**
     * 每行格数
     */
    private static final int SPAN = 4;
    /**
     * 最多张数
     */
    private static final int MAX_COUNT = 9;
    /**
     * ImageChooseDialog 打开相机、相册用的请求码
     */
    private static final int CAMERA_CODE = 10020, GALLERY_CODE = 10021;
    /**
     * View types for a real image cell and the trailing add cell. Both use the same item layout,
     * and each holder hides the children it does not use.
     */
    private static final int TYPE_PHOTO = 0, TYPE_ADD = 1;

    private BaseNormalAdapter<String> adapter;
    private ImageChooseDialog chooseDialog;
    private OnClickiListener onClickiListener;
    /**
     * Editing flag read by canAdd, by each bind of the delete button and by both click handlers;
     * defaults to editable.
     */
    private boolean isClick = true;

    /**
     * 在拍照、相册真正打开后回调，宿主据此记下结果该交给哪个网格
     */
    public interface OnClickiListener {
        void onCameraClick();

        void onGallaryClick();
    }

    public PhotoGridView(Context context) {
        this(context, null);
    }

    public PhotoGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new GridLayoutManager(context, SPAN));
        setNestedScrollingEnabled(false);
        setDivider(dp(8), 0);
        adapter = new BaseNormalAdapter<String>(context) {
            @Override
            public int getCustomView(int viewType) {
                return R.layout.view_photo_grid_item;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                return viewType == TYPE_ADD ? new AddHolder(context, view) : new PhotoHolder(context, view);
            }

            @Override
            public int getCustomViewType(int position) {
                // A position past the data can only be the single extra slot, so it maps to the
                // add cell.
                return position < getData().size() ? TYPE_PHOTO : TYPE_ADD;
            }

            @Override
            public int getItemCount() {
                // With 3 images and editing on, the count is 4 and the last cell is the add cell.
                // At 9 images, or with editing off, no add cell is counted.
                return getData().size() + (canAdd() ? 1 : 0);
            }
        };
        adapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(View view, String url, int position, long itemId) {
                // Opens a preview of the tapped cell's path or url.
                new PreviewDialog(getContext()).setImgUrl(url).show();
            }
        });
        setAdapter(adapter);
    }

    public void create(BaseActivity activity) {
        chooseDialog = new ImageChooseDialog(activity);
        initChooseDialog();
    }

    public void create(BaseFragment fragment) {
        chooseDialog = new ImageChooseDialog(fragment);
        initChooseDialog();
    }

    private void initChooseDialog() {
        // The host listener is read at click time, so setOnClickiListener may be called before or
        // after create.
        chooseDialog.setOnClickiListener(new ImageChooseDialog.OnClickiListener() {
            @Override
            public void onCameraClick() {
                if (onClickiListener != null) {
                    onClickiListener.onCameraClick();
                }
            }

            @Override
            public void onGallaryClick() {
                if (onClickiListener != null) {
                    onClickiListener.onGallaryClick();
                }
            }
        });
    }

    public void setOnClickiListener(OnClickiListener onClickiListener) {
        this.onClickiListener = onClickiListener;
    }

    /**
     * 是否可编辑（添加、删除）
     */
    public void setIsClick(boolean isClick) {
        this.isClick = isClick;
        // Rebinds every cell so delete buttons and the add cell follow the new flag.
        adapter.notifyDataSetChanged();
    }

    /**
     * 换成 list 里的图片（复制一份），null 表示清空
     */
    public void notifyDataSetChanged(ArrayList<String> list) {
        adapter.setNewDatas(list);
    }

    /**
     * 网格里的图片列表本身，改动它会改动网格（再次显示时刷新）
     */
    public ArrayList<String> getDatas() {
        return adapter.getData();
    }

    /**
     * 拍照或相册返回的结果（宿主已判断 RESULT_OK），超出张数上限的部分丢弃
     */
    public void getResult(int requestCode, Intent data) {
        // Ignores a null intent and any request code other than the two the chooser uses.
        if (data == null || (requestCode != CAMERA_CODE && requestCode != GALLERY_CODE)) {
            return;
        }
        List<LocalMedia> medias = PictureSelectorUtils.getResult(data);
        if (medias == null) {
            return;
        }
        ArrayList<String> list = getDatas();
        for (LocalMedia media : medias) {
            // Stops at nine paths: with 7 images held and 4 picked, only the first 2 are added.
            if (list.size() >= MAX_COUNT) {
                break;
            }
            // Skips null media and media without a path.
            if (media != null && !TextUtils.isEmpty(media.getPath())) {
                list.add(media.getPath());
            }
        }
        // A full refresh is needed because both the items and the presence of the add cell may
        // change.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // 调用方可能直接改过 getDatas()（如清空），显示时按当前列表刷新
        if (visibility == VISIBLE && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private boolean canAdd() {
        // The add cell exists only while editing and while fewer than nine images are held.
        return isClick && getDatas().size() < MAX_COUNT;
    }

    private int dp(int value) {
        // Converts dp to pixels, rounding to nearest: 8 dp at density 2.75 gives 22 + 0.5, which
        // truncates to 22.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    class PhotoHolder extends BaseViewHolder<String> {
        ImageView img;
        TextView add;
        TextView delete;

        PhotoHolder(Context context, View itemView) {
            super(context, itemView);
            img = itemView.findViewById(R.id.img);
            add = itemView.findViewById(R.id.add);
            delete = itemView.findViewById(R.id.delete);
            // Photo cells hide the add label of the shared layout.
            add.setVisibility(GONE);
            delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position can be NO_POSITION while the list is changing. The size check
                    // keeps a tap on a stale cell from removing past the end of the list.
                    int position = getAdapterPosition();
                    if (isClick && position != NO_POSITION && position < getDatas().size()) {
                        adapter.removeDatas(position);
                    }
                }
            });
        }

        @Override
        public void setContent(String url, int position) {
            showImage(img, url);
            // The delete button follows the editing flag on every bind.
            delete.setVisibility(isClick ? VISIBLE : GONE);
        }
    }

    class AddHolder extends BaseViewHolder<String> {
        ImageView img;
        TextView add;
        TextView delete;

        AddHolder(Context context, View itemView) {
            super(context, itemView);
            img = itemView.findViewById(R.id.img);
            add = itemView.findViewById(R.id.add);
            delete = itemView.findViewById(R.id.delete);
            // The add cell shows only its add label.
            img.setVisibility(GONE);
            delete.setVisibility(GONE);
            add.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Does nothing until create has built the dialog, or while editing is off.
                    if (isClick && chooseDialog != null) {
                        chooseDialog.show();
                    }
                }
            });
        }

        /**
         * Nothing to bind, since the add cell has no data of its own.
         */
        @Override
        public void setContent(String data, int position) {
        }
    }
}
