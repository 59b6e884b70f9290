/*
 * Share screen that offers the drawable ewmcode to messaging apps. One button builds an
 * android.resource URI from the resource's names and sends it to one fixed package through a
 * chooser. Another decodes the drawable, inserts it into the shared image store and sends the
 * resulting content URI straight to a different fixed package. The back icon closes the screen.
 */
package com.obrevia.namecard.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.DrawableRes;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrevia.namecard.R;
import com.obrevia.util.StatusBarUtil;

import java.io.File;

/**
 * 推荐给好友
 */

public class ShareFriend_Activity extends BaseActivity {
@BindView(R.id.layout_title_bar_back_iv)
    ImageView layoutTitleBarBackIv;
@BindView(R.id.layout_title_bar_title_tv)
TextView layoutTitleBarTitleTv;
    @Override
    public void initView() {
        setContentView(R.layout.sharefriends);
        ButterKnife.bind(this);
        // Tints the status bar with the same gradient drawable used by the title bar.
        StatusBarUtil.setColor(this, R.drawable.title_gradient_background,true);
        layoutTitleBarTitleTv.setText("推荐给好友");
    }

    @Override
    public void initData() {

    }

    @Override
    public void ViewClick(View view) {

    }

    @Override
    public void dataAdd() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.layout_title_bar_back_iv, R.id.wecate, R.id.huati, R.id.qq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_title_bar_back_iv:
                finish();
                break;
            case R.id.wecate:
                Intent wechatIntent=new Intent(Intent.ACTION_SEND);
                String path  = getResourcesUri(R.drawable.ewmcode);
                // setPackage limits resolution to that one app, so the chooser lists only its
                // matching share targets.
                wechatIntent.setPackage("com.tencent.mm");
                wechatIntent.setType("image/jpeg");
                wechatIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
                startActivity(Intent.createChooser(wechatIntent, "分享"));
                break;
            case R.id.qq:

                // insertImage writes the decoded bitmap into MediaStore and returns its content
                // URI as a string, which is parsed back into a Uri; each tap inserts another copy.
                Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(
                        getContentResolver(), BitmapFactory.decodeResource(this.getResources(),
                                R.drawable.ewmcode), null,null));
                Intent imageIntent = new Intent(Intent.ACTION_SEND);
                imageIntent.setPackage("com.tencent.mobileqq");
                imageIntent.setType("image/*");
                imageIntent.putExtra(Intent.EXTRA_STREAM, uri);
                // Started without a chooser, so the intent goes directly to the package set above.
                startActivity(imageIntent);
                break;
        }
    }
        /**
         * Builds a generic send intent whose stream is a FileProvider content URI for file under
         * the given authority; the file must lie in a path that provider is configured to share,
         * or getUriForFile throws.
         */
        private Intent buildSendFile(Context context, File file) {

            String mediaType = "*/*";
            Uri u  = FileProvider.getUriForFile(context, "com.making.business.king.fileProvider", file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType(mediaType);
            intent.putExtra(Intent.EXTRA_STREAM, u);
            return intent;
        }

   private String getResourcesUri(@DrawableRes int id) {
        Resources resources = getResources();
        // Joins scheme, package name, type name and entry name; the result names the resource
        // rather than carrying its numeric id.
        String uriPath = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                resources.getResourcePackageName(id) + "/" +
                resources.getResourceTypeName(id) + "/" +
                resources.getResourceEntryName(id);

        return uriPath;
    }



}
