// Stand-in for the zxing scanner's ScannerView: decodes frames handed to it in place of a camera.
package com.mylhyl.zxing.scanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.common.HybridBinarizer;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

/**
 * There is no camera: a frame comes through decodeFrame(Bitmap). Frames are decoded while the
 * view is resumed (a()) and not paused (b()); after a code is found, decoding waits for c()
 * (restart preview).
 */
public class ScannerView extends FrameLayout {

    private c_2 listener;
    private d_2 options = new d_2(null);
    private boolean resumed;
    private boolean waiting;

    public ScannerView(Context context) {
        super(context);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(c_2 listener) {
        this.listener = listener;
    }

    public void setScannerOptions(d_2 options) {
        this.options = options;
    }

    /** onResume: frames are decoded again. */
    public void a() {
        resumed = true;
        waiting = false;
    }

    /** onPause: frames are ignored. */
    public void b() {
        resumed = false;
    }

    /** Restart preview: after a found code, frames are decoded again. */
    public void c() {
        waiting = false;
    }

    /**
     * Decodes the frame as the camera's picture and, when it holds a code, hands the result and its
     * parsed form to the listener (on the calling thread). Returns whether a code was handed over.
     */
    public boolean decodeFrame(Bitmap frame) {
        if (!resumed || waiting || listener == null)
            return false;
        int[] pixels = new int[frame.getWidth() * frame.getHeight()];
        frame.getPixels(pixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (options.formats != null)
            hints.put(DecodeHintType.POSSIBLE_FORMATS, Arrays.asList(options.formats));
        Result result;
        try {
            result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(frame.getWidth(), frame.getHeight(), pixels))), hints);
        } catch (ReaderException e) {
            return false;
        }
        waiting = true;
        listener.a(result, ResultParser.parseResult(result));
        return true;
    }
}
