// Stand-in for the zxing scanner's ScannerOptions.Builder.
package com.mylhyl.zxing.scanner;

import com.google.zxing.BarcodeFormat;

/**
 * Only the barcode formats take effect. The other settings style the camera overlay (colours,
 * tip text, flags), which this stand-in does not draw; they are accepted and ignored.
 */
public class e_2 {

    private BarcodeFormat[] formats;

    public e_2 a(BarcodeFormat[] formats) {
        this.formats = formats;
        return this;
    }

    public e_2 a(int color) {
        return this;
    }

    public e_2 b(int color) {
        return this;
    }

    public e_2 c(int color) {
        return this;
    }

    public e_2 a(String text) {
        return this;
    }

    public e_2 b() {
        return this;
    }

    public e_2 c() {
        return this;
    }

    public e_2 d() {
        return this;
    }

    public d_2 a() {
        return new d_2(formats);
    }
}
