/*
 * Shows a local file, whose path comes from the "path" intent extra, inside Tencent's
 * TbsReaderView when that reader accepts the file's format. Otherwise it passes the file to
 * FileReaderUtil to open it elsewhere. The reader gets a scratch directory, is added to the frame
 * only after openFile, and is stopped in onDestroy.
 */
package com.ralvario.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.baseframework.tools.FileUtils;
import com.tencent.smtt.sdk.TbsReaderView;
import com.ralvario.R;
import com.ralvario.tools.FileReaderUtil;

import java.io.File;

public class TbsReaderActivity extends AppCompatActivity implements TbsReaderView.ReaderCallback {
    FrameLayout frameLayout;
    private TbsReaderView readerView;
    FileReaderUtil readerUtil;
    private String filePath, tempPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tbs_reader);
        frameLayout = findViewById(R.id.frame);
        readerUtil = new FileReaderUtil(this);
        filePath = getIntent().getStringExtra("path");
        readerView = new TbsReaderView(this, this);
        // Scratch directory under the app's file dir; it is created if missing because the reader
        // is told to write temporary files there.
        String bsReaderTemp = FileUtils.getStringFileDir(this, true) + "/TbsReaderTemps";
        tempPath = bsReaderTemp;
        File bsReaderTempFile = new File(bsReaderTemp);
        if (!bsReaderTempFile.exists()) {
            bsReaderTempFile.mkdirs();
        }
        //先走初始化预览文件
        if (readerView.preOpen(FileUtils.getUrlFormatName(filePath), false)) {
            //界面UI初始化
            Bundle localBundle = new Bundle();
            localBundle.putString("filePath", filePath);
            localBundle.putString("tempPath", tempPath);
            readerView.openFile(localBundle);
            //加载插件成功
            frameLayout.addView(readerView);
        } else {
            //调用第三方打开
            readerUtil.openLocal(FileUtils.getUrlFormatName(filePath), filePath);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        readerView.onStop();
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {

    }
}
