// Stand-in for TakePhoto's TakePhotoImpl: the system picker and camera, answered as a result of files.
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import org.devio.takephoto.b.j;
import org.devio.takephoto.b.m;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class c_2 implements a_2 {

    private static final int PICK = 0x3001;
    private static final int CAPTURE = 0x3002;
    private static final String KEY_OUTPUT = "takephoto_output_uri";

    private final Activity activity;
    private final b_2 listener;
    /** The file the camera writes to. */
    private Uri outputUri;
    private int limit = 1;

    public c_2(Activity activity, b_2 listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        if (savedInstanceState != null)
            outputUri = savedInstanceState.getParcelable(KEY_OUTPUT);
    }

    @Override
    public void b(Bundle outState) {
        outState.putParcelable(KEY_OUTPUT, outputUri);
    }

    /**
     * The camera is given no output Uri (a file Uri may not leave the app); the picture it hands
     * back in the result is written to the file of outPutUri (a file Uri).
     */
    @Override
    public void a(Uri outPutUri, org.devio.takephoto.b.a_2 options) {
        outputUri = outPutUri;
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAPTURE);
    }

    @Override
    public void a(int limit, org.devio.takephoto.b.a_2 options) {
        a(limit);
    }

    @Override
    public void a(int limit) {
        this.limit = limit;
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1), PICK);
    }

    /**
     * The compression settings are dropped here, so each result keeps its original file; the
     * library's TakePhoto compresses every result by these settings.
     */
    @Override
    public void a(org.devio.takephoto.a.a_2 config) {
    }

    @Override
    public void a(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK && requestCode != CAPTURE)
            return;
        if (resultCode != Activity.RESULT_OK) {
            listener.f();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ArrayList<j> images = new ArrayList<>();
        try {
            if (requestCode == CAPTURE) {
                // The camera was started without an output Uri, so it hands back only a small
                // thumbnail bitmap in the data extra, and that thumbnail is what gets saved; the
                // library has the camera write the full-size photo.
                Bitmap photo = data == null ? null : (Bitmap) data.getParcelableExtra("data");
                if (photo != null && outputUri != null)
                    try (OutputStream out = new FileOutputStream(outputUri.getPath())) {
                        photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    }
                uris.add(outputUri);
            } else if (data != null && data.getClipData() != null) {
                ClipData clip = data.getClipData();
                for (int i = 0; i < clip.getItemCount() && uris.size() < limit; i++)
                    uris.add(clip.getItemAt(i).getUri());
            } else if (data != null && data.getData() != null) {
                uris.add(data.getData());
            }
            for (Uri uri : uris)
                images.add(new j(path(uri)));
        } catch (IOException e) {
            listener.a(new m(images), e.toString());
            return;
        }
        if (images.isEmpty())
            listener.a(new m(images), "no photo was returned");
        else
            listener.a(new m(images));
    }

    /** A file Uri's path; any other Uri's content is copied to a file in the cache folder. */
    private String path(Uri uri) throws IOException {
        if (uri == null)
            throw new IOException("no photo was returned");
        if ("file".equals(uri.getScheme())) {
            if (!new File(uri.getPath()).isFile())
                throw new IOException("no photo at " + uri.getPath());
            return uri.getPath();
        }
        File file = File.createTempFile("photo", ".jpg", activity.getCacheDir());
        InputStream in = activity.getContentResolver().openInputStream(uri);
        if (in == null)
            throw new IOException("cannot read " + uri);
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; )
                out.write(buffer, 0, n);
        }
        return file.getAbsolutePath();
    }
}
