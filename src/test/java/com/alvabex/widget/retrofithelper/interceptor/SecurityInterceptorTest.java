/*
 * Runs requests through an OkHttpClient that has SecurityInterceptor followed by a recording
 * interceptor. The recorder keeps the request it is handed and answers an empty 200 itself, so the
 * tests see exactly what SecurityInterceptor passes on and no connection is opened. Signatures are
 * checked by rebuilding the signed text from the sent fields, sorted by name and joined as
 * key=value pairs with "&". That text is verified as SHA256withRSA with the public key
 * RSAEncryptManager reads from assets. The tests cover a form POST, a PATCH with a repeated field,
 * getSign on its own with an RSA round trip, and an unsigned GET.
 */
package com.alvabex.widget.retrofithelper.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alvabex.widget.retrofithelper.encrypt.RSAEncryptManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The request signing every form POST of the app goes through. */
@RunWith(RobolectricTestRunner.class)
public class SecurityInterceptorTest {

    /**
     * Nothing listens here; the recorder answers before any connection would be made.
     */
    private static final String URL = "http://127.0.0.1:9/air-switcher-api/v1/user/password/login.do";

    /** Sends the request through SecurityInterceptor and returns what would go on the wire. */
    private static Request send(Request request) throws Exception {
        final List<Request> sent = new ArrayList<>();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new SecurityInterceptor())
                .addInterceptor(chain -> {
                    sent.add(chain.request());
                    // Not calling chain.proceed ends the chain here. OkHttp's Response.Builder
                    // needs request, protocol, code and message set before build().
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").body(ResponseBody.create(null, "")).build();
                })
                .build();
        // Closing releases the empty body; only the recorded request is used.
        client.newCall(request).execute().close();
        return sent.get(0);
    }

    /**
     * The TreeMap sorts names for the signed text but keeps only the last value of a repeated
     * name. For that reason the PATCH test reads repeated values from the FormBody itself.
     * FormBody.name and value return decoded text.
     */
    private static Map<String, String> fields(Request request) {
        FormBody body = (FormBody) request.body();
        Map<String, String> fields = new TreeMap<>();
        for (int i = 0; i < body.size(); i++) {
            fields.put(body.name(i), body.value(i));
        }
        return fields;
    }

    @Test
    public void formPostIsSignedWithTheAppKeyOverItsSortedFields() throws Exception {
        // The name holds non-ASCII text, a space and an "&", which must survive form encoding and
        // enter the signature raw; remark is empty.
        FormBody body = new FormBody.Builder().add("cellphone", "13800000000").add("password", "123456")
                .add("name", "演示 用户&1").add("remark", "").build();
        Request sent = send(new Request.Builder().url(URL).post(body).build());

        Map<String, String> fields = fields(sent);
        assertEquals("POST", sent.method());
        assertEquals("YOUR_APP_ID", fields.get("appId"));
        // timestamp is in milliseconds and must be within one minute of now.
        assertTrue(Math.abs(System.currentTimeMillis() - Long.parseLong(fields.get("timestamp"))) < 60000);
        assertEquals("演示 用户&1", fields.get("name"));
        // an empty field is neither signed nor sent
        assertFalse(fields.containsKey("remark"));

        // sign is taken out because it is not part of what it signs. The remaining fields, sorted,
        // give e.g. "appId=YOUR_APP_ID&cellphone=13800000000&name=演示
        // 用户&1&password=123456&timestamp=...", with decoded rather than percent-encoded values.
        String sign = fields.remove("sign");
        List<String> pairs = new ArrayList<>();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            pairs.add(e.getKey() + "=" + e.getValue());
        }
        assertTrue("sign must verify with assets/public_key.pem", verifies(String.join("&", pairs), sign));

        // a changed field no longer matches the signature
        Collections.replaceAll(pairs, "password=123456", "password=654321");
        assertFalse(verifies(String.join("&", pairs), sign));
    }

    private static boolean verifies(String text, String sign) throws Exception {
        // The basic Base64 decoder accepts no line breaks or PEM header lines, so the key text
        // must be bare Base64 of an X.509 public key.
        byte[] key = Base64.getDecoder().decode(RSAEncryptManager.getPublicKeyFromAssets());
        PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(key));
        Signature verifier = Signature.getInstance("SHA256WithRSA");
        verifier.initVerify(publicKey);
        // UTF-8 matters because field values can hold Chinese text.
        verifier.update(text.getBytes("UTF-8"));
        return verifier.verify(Base64.getDecoder().decode(sign));
    }

    @Test
    public void patchFormKeepsItsMethodAndEveryValueOfARepeatedField() throws Exception {
        FormBody body = new FormBody.Builder().add("lineId", "1").add("lineId", "12").add("status", "0").build();
        Request sent = send(new Request.Builder().url(URL).patch(body).build());

        assertEquals("PATCH", sent.method());
        FormBody form = (FormBody) sent.body();
        List<String> lineIds = new ArrayList<>();
        for (int i = 0; i < form.size(); i++) {
            if (form.name(i).equals("lineId")) {
                lineIds.add(form.value(i));
            }
        }
        assertEquals(java.util.Arrays.asList("1", "12"), lineIds);
        Map<String, String> fields = fields(sent);
        // Repeated values are signed as one comma-joined pair in their sent order, lineId=1,12,
        // sorted between appId and status.
        assertTrue(verifies("appId=YOUR_APP_ID&lineId=1,12&status=0&timestamp=" + fields.get("timestamp"), fields.get("sign")));
    }

    @Test
    public void signSkipsAnEmptyLastValueAndThePrivateKeyDecryptsWhatThePublicKeyEncrypted() throws Exception {
        Map<String, String> params = new TreeMap<>();
        params.put("a", "1");
        params.put("b", "2");
        params.put("z", "");
        // The TreeMap gives the order a, b, z. Since z is empty and last, the expected text
        // "a=1&b=2" leaves out both it and any trailing "&".
        assertTrue(verifies("a=1&b=2", RSAEncryptManager.getSign(params, RSAEncryptManager.getPrivateKeyFromAssets(), true)));

        // Text encrypted with the public key must come back unchanged from decryptByPrivateKey.
        String cipherText = RSAEncryptManager.encryptByPublicStringKey("13800000000");
        assertEquals("13800000000", RSAEncryptManager.decryptByPrivateKey(cipherText));
    }

    @Test
    public void getIsSentUnsigned() throws Exception {
        Request sent = send(new Request.Builder().url(URL + "?deviceId=1").build());
        // A GET goes out as it came, with no body and no appId, timestamp or sign added to its
        // query.
        assertEquals("GET", sent.method());
        assertNull(sent.body());
        assertEquals(URL + "?deviceId=1", sent.url().toString());
    }
}
