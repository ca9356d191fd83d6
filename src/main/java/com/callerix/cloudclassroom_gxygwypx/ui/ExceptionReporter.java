/*
 * RxJava function that the error screen uses to send an exception text to the exception_push
 * interface. call casts its input to String, posts it through reportException and always returns
 * null.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.os.Build;

import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.util.AppFlavor;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;

import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;

import rx.functions.Func1;

final class ExceptionReporter
  implements Func1<Object, Object>
{
  final ErrorActivity activity;
  
  ExceptionReporter(ErrorActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final Object call(Object exception)
  {
    // The input must be a String or the cast throws ClassCastException; null passes the cast.
    reportException((String)exception);
    return null;
  }
  
  // Sends the exception with device details synchronously; failures are only printed
  private void reportException(String exception)
  {
    // Besides the exception text, the request carries the current user id and device type, plus
    // model, OS release and brand from Build and the app's version name.
    RequestParams params = RequestParamsFactory.createDefaultParams();
    params.setUri(CommonUtils.getInterfaces().exception_push);
    params.addParameter("exception", exception);
    params.addParameter("user_id", MyApplication.getCurrentUserId());
    params.addParameter("device", MyApplication.getDeviceType());
    params.addParameter("phone_model", Build.MODEL);
    params.addParameter("device_version", Build.VERSION.RELEASE);
    params.addParameter("software_version", AppFlavor.getVersionName(this.activity));
    params.addParameter("device_brand", Build.BRAND);
    try
    {
      // requestSync blocks the calling thread until the server answers. Any Throwable is caught,
      // so a failed report never propagates to the caller.
      HttpHelper.getInstance().getHttp().requestSync(HttpMethod.POST, params, String.class);
    }
    catch (Throwable e)
    {
      e.printStackTrace();
    }
  }
}
