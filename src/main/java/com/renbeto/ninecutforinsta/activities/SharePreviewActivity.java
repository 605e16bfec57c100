package com.renbeto.ninecutforinsta.activities;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.handlers.SharePreviewBackListener;
import app.handlers.SharePreviewInstagramListener;

import com.renbeto.ninecutforinsta.R;

/**
 * Shows one piece and sends it to the photo app.
 */
public class SharePreviewActivity extends Activity {
    public SharePreviewActivity activity;
    public String imagePath;
    public ImageView imageView, backButton;
    public TextView shareButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_preview);
        activity = this;
        imagePath = getIntent().getStringExtra("path");
        imageView = (ImageView) findViewById(R.id.iv_image);
        backButton = (ImageView) findViewById(R.id.iv_back);
        shareButton = (TextView) findViewById(R.id.tv_share);
        imageView.setImageBitmap(BitmapFactory.decodeFile(imagePath));
        backButton.setOnClickListener(new SharePreviewBackListener(this));
        shareButton.setOnClickListener(new SharePreviewInstagramListener(this));
    }
}
