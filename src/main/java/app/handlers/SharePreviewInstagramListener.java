package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.renbeto.ninecutforinsta.activities.SharePreviewActivity;

import java.io.File;

/**
 * Click listener for sharing content to Instagram from the preview screen.
 * Implements View.OnClickListener interface to handle sharing to Instagram.
 * Shares the image file through a FileProvider URI with a send intent
 * targeted at the Instagram package. A failure is logged.
 *
 */


public final class SharePreviewInstagramListener implements View.OnClickListener {
    public final SharePreviewActivity activity;

    public SharePreviewInstagramListener(SharePreviewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        try {
            SharePreviewActivity context = activity.activity;
            String packageName = activity.getPackageName();
            String authority = packageName + ".fileprovider";
            File photoFile = new File(activity.imagePath);
            // The authority is the package name plus ".fileprovider". It must match the provider
            // declared for this app, or no content URI can be built.
            Uri uri = FileProvider.getUriForFile(context, authority, photoFile);
            Intent share = new Intent(Intent.ACTION_SEND);
            // Pinning one package limits the chooser to that app's share targets. If the app is
            // not installed, the chooser has nothing to offer.
            share.setPackage("com.instagram.android");
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_STREAM, uri);

            activity.startActivity(Intent.createChooser(share, "Share to"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
