/*
 * Signs POST and PATCH form requests before OkHttp sends them. intercept gathers the non-empty
 * decoded form fields, an appId and a millisecond timestamp into one map. It signs that map with
 * an RSA private key loaded from assets through RSAEncryptManager. injectParamsIntoBody then
 * rebuilds the form with the original fields plus appId, timestamp and sign, and writes it into
 * the builder that intercept finally sends. Requests that are not POST or PATCH, or that have no
 * form body, go through unchanged.
 */
package com.alvabex.widget.retrofithelper.interceptor;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.alvabex.widget.retrofithelper.encrypt.RSAEncryptManager;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.Response;

public class SecurityInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder builder = originalRequest.newBuilder();
        if (originalRequest.method() != "GET") {
            if ("POST".equals(originalRequest.method()) || "PATCH".equals(originalRequest.method())) {
                String url = originalRequest.url().toString();
                // Milliseconds since the epoch, sent as a decimal string, so the signature differs
                // from one call to the next.
                long timestamp = System.currentTimeMillis();
                HashMap<String, String> param = new HashMap<>();
                param.put("appId", "YOUR_APP_ID");
                param.put("timestamp", timestamp + "");
                String encode_url = URLEncoder.encode(url, "utf-8");

                Logger.d("url="+url);
                Logger.d("encode_url="+encode_url);

                StringBuilder sb = new StringBuilder();
                // Only url-encoded form bodies are signed; a multipart, JSON or absent body leaves
                // the builder untouched, so the request goes out as it came.
                if (originalRequest.body() instanceof FormBody) {
                    FormBody oldFormBody = (FormBody) originalRequest.body();
                    int bodySize = oldFormBody.size();
                    HashSet<String> formNames = new HashSet<>();
                    for (int i = 0; i < bodySize; i++) {
                        // Fields with an empty value are skipped here and again when the body is
                        // rebuilt, so the signed map and the sent form hold the same names.
                        if (!TextUtils.isEmpty(oldFormBody.encodedValue(i))) {
                            // Decoded values go into the map that is signed. A form field named
                            // appId or timestamp replaces the value set above; a name the form
                            // repeats, as for a list, is signed with its values joined by commas.
                            String name = oldFormBody.name(i);
                            param.put(name, formNames.add(name) ? oldFormBody.value(i) : param.get(name) + "," + oldFormBody.value(i));
                            sb.append(oldFormBody.encodedName(i) + "=" + oldFormBody.encodedValue(i) + ",");
                        }
                    }

                    if (param.size() > 0) {
                        try {
                            // The signature covers appId, timestamp and the form fields but not
                            // sign itself, which is put into the map only after signing.
                            String signAli = RSAEncryptManager.getSign(param, RSAEncryptManager.getPrivateKeyFromAssets(), true);
                            Logger.d("signAli" + signAli);
                            param.put("sign", signAli);
                            Logger.d("参数: " + param.toString());
                            // Replaces the body on builder, which intercept sends at its end.
                            injectParamsIntoBody(param, originalRequest, builder);
                        } catch (Exception e) {
                            // If loading the key or signing throws, builder still holds an
                            // unchanged copy of the request, which is then sent without sign.
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return chain.proceed(builder.build());
    }

    /**
     * 将签名后的参数写入表单或 multipart 请求体
     */
    private void injectParamsIntoBody(HashMap<String, String> param, Request originalRequest, Request.Builder builder) {
        if (originalRequest.body() instanceof FormBody) {
            FormBody oldFormBody = (FormBody) originalRequest.body();
            FormBody.Builder formBodyBuilder = new FormBody.Builder();
            // The form's own fields go out as they came, each value of a repeated name on its own.
            HashSet<String> formNames = new HashSet<>();
            for (int i = 0; i < oldFormBody.size(); i++) {
                if (!TextUtils.isEmpty(oldFormBody.encodedValue(i))) {
                    formBodyBuilder.addEncoded(oldFormBody.encodedName(i), oldFormBody.encodedValue(i));
                    formNames.add(oldFormBody.name(i));
                }
            }
            if (param.size() > 0) {
                for (Map.Entry<String, String> entry : param.entrySet()) {
                    // Names the form already sent are skipped, so a form field named appId or
                    // timestamp goes out once with the form's value, which is also the value that
                    // was signed; sign, and appId and timestamp when the form lacks them, are
                    // appended with add, which encodes them, unlike the copied fields above.
                    if (!formNames.contains(entry.getKey())) {
                        formBodyBuilder.add(entry.getKey(), entry.getValue());
                    }
                }
            }
            // The rebuilt body keeps the request's own method, POST or PATCH.
            builder.method(originalRequest.method(), formBodyBuilder.build());
        } else if (originalRequest.body() instanceof MultipartBody) {
            MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> entry : param.entrySet()) {
                multipartBodyBuilder.addFormDataPart(entry.getKey(), entry.getValue());
            }

            List<MultipartBody.Part> oldParts = ((MultipartBody) originalRequest.body()).parts();
            if (oldParts != null && oldParts.size() > 0) {
                for (MultipartBody.Part part : oldParts) {
                    multipartBodyBuilder.addPart(part);
                }
            }

            builder.post(multipartBodyBuilder.build());
        }
    }
}
