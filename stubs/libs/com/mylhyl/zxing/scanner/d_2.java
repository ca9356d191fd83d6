// Stand-in for the zxing scanner's ScannerOptions: what the scanner decodes.
package com.mylhyl.zxing.scanner;

import com.google.zxing.BarcodeFormat;

public class d_2 {

    /** The formats to look for; null for all. */
    final BarcodeFormat[] formats;

    d_2(BarcodeFormat[] formats) {
        this.formats = formats;
    }
}
