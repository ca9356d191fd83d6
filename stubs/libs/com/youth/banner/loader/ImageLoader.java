// Stand-in for youth Banner 1.x's ImageLoader: loads one banner image into the banner's image view.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, View imageView);
}
