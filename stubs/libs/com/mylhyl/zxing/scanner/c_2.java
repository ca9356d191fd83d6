// Stand-in for the zxing scanner's OnScannerCompletionListener: told of each decoded code.
package com.mylhyl.zxing.scanner;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;

public interface c_2 {

    void a(Result result, ParsedResult parsedResult);
}
