/*
 * Turns the exception in an ErrorBundle into a ServerErrorMessageBean that holds a user-facing
 * message and, for server errors, the server's code. The instanceof branches are tested in order
 * and the first match wins; a network interruption and server code 9203 also show a toast.
 */
package com.alvabex.widget.retrofithelper.rxexception;

import com.alvabex.R;
import com.alvabex.bean.BaseRequestData;
import com.alvabex.bean.ServerErrorMessageBean;
import com.alvabex.utils.ToastUtils;
import com.alvabex.utils.UIUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

public class ErrorManager {
    public static ServerErrorMessageBean handleError(ErrorBundle errorBundle) {
        Exception exception = errorBundle.getException();
        exception.printStackTrace();
        // code keeps the bean's default unless the exception is a ServerException.
        ServerErrorMessageBean messageBean = new ServerErrorMessageBean();
        String errorMsg = "";
        // Leaves errorMsg empty, so the bean carries an empty message for failed HTTP requests.
        if (exception instanceof HttpNativeException) {
            //服务器请求错误不设置提示信息
        } else if (exception instanceof SocketTimeoutException) {   //网络超时
            errorMsg = "网络连接超时，请检查您的网络状态";
        } else if (exception instanceof ConnectException) { //均视为网络错误
            errorMsg = "连接异常，请检查您的网络状态";
        } else if (exception instanceof NetworkConnectionException) {
            errorMsg = "网络中断，请检查您的网络状态";
            ToastUtils.showShort("网络中断，请检查您的网络状态");
        } else if (exception instanceof ServerException) {    //服务器返回的错误
            int code = ((ServerException) exception).getCode();
            if (code == 9203) {    //请检查时间是否正确,并修改时间
                ToastUtils.showShort("请检查手机时间是否正确,并修改时间");
            }
            messageBean.code = code;
            // The text comes from the bundle, not from the exception.
            errorMsg = errorBundle.getMessage();
        } else {
            errorMsg = UIUtils.getString(R.string.error_net);
        }
        messageBean.message = errorMsg;
        return messageBean;
    }

    private static void handleSeverError(BaseRequestData netData) {
        int errorCode = netData.code;
    }
}
