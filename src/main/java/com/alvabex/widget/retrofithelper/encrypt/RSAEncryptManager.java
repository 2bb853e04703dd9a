/*
 * Provides static RSA helpers for an Android app: encryption, decryption and signing with keys
 * read as Base64 text from the app's assets. Each encrypt or decrypt call reloads a key file
 * ("public_key.pem" or "private_key.pem" by default), turns it into an X.509 public or PKCS#8
 * private key and runs an "RSA/ECB/PKCS1Padding" cipher. Input longer than one RSA block goes
 * through encryptByte, which cuts the plaintext into DEFAULT_BUFFERSIZE chunks, encrypts each and
 * joins the results with the DEFAULT_SPLIT marker; decrypt reverses this by scanning for that
 * marker and decrypting each piece. String wrappers add NO_WRAP Base64 on the outside. getSign
 * builds a sorted key=value string from a map and signs it with SHA1WithRSA or SHA256WithRSA.
 */
package com.alvabex.widget.retrofithelper.encrypt;

import android.text.TextUtils;
import android.util.Base64;

import com.orhanobut.logger.Logger;
import com.alvabex.utils.UIUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;

/**
 * RSA加密类
 */
public class RSAEncryptManager {
    /**
     * 加密算法RSA
     */
    private static final String ALGORITHM = "RSA";
    /**
     * 字符编码
     */
    private static final String DEFAULT_CHARSET = "UTF-8";
    /**
     * default key size for RSA 密钥容量
     */
    public static final int DEFAULT_KEY_SIZE = 2048;

    /**
     * default max buffer size for encryption, 2048/8-11=245 for decryption,
     * 2048/8-11=245 for encryption. 对应密钥容量
     */
    public static final int DEFAULT_BUFFERSIZE = (DEFAULT_KEY_SIZE / 8) - 11;

    /**
     * 分隔符:长文本分段加密，若将字符串通过该字符进行分割，解密时按照该分割符进行分段解密
     */
    public static final byte[] DEFAULT_SPLIT = "#PART#".getBytes();

    /**
     * SHA1WithRSA
     */
    private static final String SIGN_ALGORITHMS = "SHA1WithRSA";

    /**
     * Name returned by getAlgorithms when the sha256 flag is true; otherwise SIGN_ALGORITHMS is
     * used.
     */
    private static final String SIGN_SHA256RSA_ALGORITHMS = "SHA256WithRSA";

    /**
     * 根据Base64编码的公钥字符串生成公钥
     */
    private static PublicKey getPublicKey(String algorithm, String key) throws NoSuchAlgorithmException, Exception {
        X509EncodedKeySpec keySpec;
        // The key text must be Base64 of an X.509-encoded public key, the form
        // getPublicKeyFromAssets returns.
        byte[] encodedKey = Base64.decode(key, Base64.NO_WRAP);
        keySpec = new X509EncodedKeySpec(encodedKey);
        return KeyFactory.getInstance(algorithm).generatePublic(keySpec);
    }


    /**
     * Decrypts one Base64 RSA block with the asset private key. There is no segment splitting, so
     * the input must decode to a single cipher block (256 bytes for a 2048-bit key). Any failure,
     * including a missing key file or bad padding, is printed and becomes a null return.
     */
    public static String decryptByPrivateKey(String data) {
        try {
            RSAPrivateKey privateKey = getRSAPrivateKey(getPrivateKeyFromAssets());
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            byte[] ret = cipher.doFinal(Base64.decode(data, Base64.NO_WRAP));
            // Plaintext bytes are turned into a String with the platform default charset.
            return new String(ret);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same single-block private-key decryption as above, but on raw bytes and letting exceptions
     * propagate; decrypt calls it once per segment.
     */
    public static byte[] decryptByPrivateKey(byte[] cipherText) throws Exception {
        RSAPrivateKey key = getRSAPrivateKey(getPrivateKeyFromAssets());
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        return cipher.doFinal(cipherText);
    }

    /**
     * Base64-decodes the input and runs the segmented decrypt with the private key. Unlike
     * decryptByPrivateKey(String), it returns an empty string rather than null on any failure.
     */
    public static String decryptByPrivateString(String encData) {
        try {
            byte[] encryptedData = Base64.decode(encData, Base64.NO_WRAP);
            return new String(decrypt(encryptedData, false));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Segmented public-key decryption of data produced by encryptByte with the private key (type
     * false).
     */
    public static byte[] decryptByPublic(byte[] cipherText) throws Exception {
        return decrypt(cipherText, true);
    }

    /**
     * Base64 counterpart of decryptByPublic, for output of encryptByPrivateString; exceptions
     * propagate.
     */
    public static String decryptByPublicString(String encData) throws Exception {
        byte[] encryptedData = Base64.decode(encData, Base64.NO_WRAP);
        return new String(decrypt(encryptedData, true));
    }

    /**
     * 公钥解密或私钥解密 <br>
     * 说明: <br>
     * 如需采用分段加解密，则先判断是否是分段加解密<br>
     * 如果是利用标识符进行判断 <br>
     * 如果是，则将字节流分段解析 <br>
     * 如果不是，则将字节流直接解析<br>
     */
    public static byte[] decrypt(byte[] cipherText, boolean type)
            throws Exception {
        // DEFAULT_SPLIT holds six bytes, so this single-shot branch runs only if the marker were
        // made empty.
        int splitCount = DEFAULT_SPLIT.length;
        if (splitCount <= 0) {// 不分段解密，直接解析完毕，最后返回
            if (type) {// type为true: 公钥解密
                return decryptByPublicKey(cipherText);
            } else {// type为false: 私钥解密
                return decryptByPrivateKey(cipherText);
            }
        }

        // splitPosition is the start of the segment being collected. Decrypted bytes of each
        // segment are appended to decryptCache in order.
        int splitPosition = 0;
        int cipherLength = cipherText.length;
        // 待解析的字节流
        List<Byte> decryptCache = new ArrayList<Byte>(1024);
        for (int position = 0; position < cipherLength; position++) {
            byte c = cipherText[position];
            boolean splitFound = false;
            // Reaching the last byte closes the final segment, which runs from splitPosition to
            // the end. Example: 518 bytes laid out as 256 cipher bytes, then "#PART#", then 256
            // cipher bytes. The marker is found at position 256 and bytes 0..255 are decrypted.
            // splitPosition then becomes 262, and at position 517 bytes 262..517 are decrypted.
            if (position == cipherLength - 1) {
                byte[] partCipherText = new byte[cipherLength - splitPosition];// 待解密字节流
                System.arraycopy(cipherText, splitPosition, partCipherText, 0,
                        partCipherText.length);
                byte[] decryptData;// 缓存解密字节
                if (type) {// type为true: 公钥解密
                    decryptData = decryptByPublicKey(partCipherText);
                } else {// type为false: 私钥解密
                    decryptData = decryptByPrivateKey(partCipherText);
                }
                int decryptCount = decryptData.length;
                for (int i = 0; i < decryptCount; i++) {
                    decryptCache.add(decryptData[i]);
                }
                // These updates push position past cipherLength, so the loop ends after the final
                // segment.
                splitPosition = position + splitCount; // 下一段从分割标识符之后开始
                position = splitPosition - 1;// 循环自增后指向下一段起点
                continue; // 最后一次执行，跳过判定分割标识符
            } else if (c == DEFAULT_SPLIT[0]) {
                if (splitCount > 1) {// 分段加密，分段标识符为多位，判定标识符分段
                    // The match is tried only when the whole marker plus at least one following
                    // byte lie inside the array.
                    if (position + splitCount < cipherLength) {// 待分位标识符不越界
                        for (int j = 1; j < splitCount; j++) {
                            if (DEFAULT_SPLIT[j] != cipherText[position + j]) {
                                break;
                            }
                            if (j == splitCount - 1) {
                                splitFound = true;
                                break;
                            }
                        }
                    }
                } else {// 找到分割位置
                    splitFound = true;
                }
            }
            // 开始解密数据
            if (splitFound) {
                // The segment runs from splitPosition up to, but not including, the marker's first
                // byte.
                byte[] partCipherText = new byte[position - splitPosition];// 待解密字节流
                System.arraycopy(cipherText, splitPosition, partCipherText, 0,
                        partCipherText.length);
                byte[] decryptData;// 缓存解密字节
                if (type) {// type为true: 公钥解密
                    decryptData = decryptByPublicKey(partCipherText);
                } else {// type为false: 私钥解密
                    decryptData = decryptByPrivateKey(partCipherText);
                }
                int decryptCount = decryptData.length;
                for (int i = 0; i < decryptCount; i++) {
                    decryptCache.add(decryptData[i]);
                }
                // Skips the marker: after the loop's increment, position points at the first byte
                // after it.
                splitPosition = position + splitCount; // 下一段从分割标识符之后开始
                position = splitPosition - 1;// 循环自增后指向下一段起点
            }
        }
        // 将解析的byte字节流返回
        byte[] decryptResult = new byte[decryptCache.size()];
        int i = 0;
        Iterator<Byte> iterator = decryptCache.iterator();
        while (iterator.hasNext()) {
            decryptResult[i] = iterator.next();
            i++;
        }
        return decryptResult;
    }

    /**
     * 公钥解密
     */
    private static byte[] decryptByPublicKey(byte[] encryptedData)
            throws Exception {
        // The public key file is read and parsed again for every block, so a three-segment message
        // reads the asset three times.
        String publicKey = getPublicKeyFromAssets();
        PublicKey pbk = getPublicKey(ALGORITHM, publicKey);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pbk);
        return cipher.doFinal(encryptedData);
    }


    /**
     * 从文件中读取公钥
     *
     * @throws Exception 公钥文件不存在或读取出现异常
     */
    public static String getPublicKeyFromAssets() throws Exception {
        // Reads the default asset "public_key.pem".
        return getPublicKeyFromAssets("public_key.pem");
    }

    /**
     * 从文件中读取公钥
     *
     * @throws Exception 公钥文件不存在或读取出现异常
     */
    public static String getPublicKeyFromAssets(String file) throws Exception {
        String content;
        // Lines are joined without separators, so a key split over many lines becomes one
        // continuous Base64 string for getPublicKey. IOException and NullPointerException raised
        // while opening or reading are rethrown as plain Exceptions with their own messages, and
        // the cause is not attached.
        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(UIUtils.getContext().getAssets().open(file)));
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                stringBuilder.append(line);
            }
            br.close();
            content = stringBuilder.toString();
        } catch (IOException e) {
            throw new Exception("公钥数据流读取错误");
        } catch (NullPointerException e) {
            throw new Exception("公钥输入流为空");
        }
        return content;
    }

    /**
     * 从文件中读取密钥
     *
     * @throws Exception 私钥文件不存在或读取出现异常
     */
    public static String getPrivateKeyFromAssets(String file) throws Exception {
        // Same reading logic as getPublicKeyFromAssets(String), with private-key error messages;
        // the result is fed to getRSAPrivateKey(String).
        String content;
        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(UIUtils.getContext().getAssets().open(file)));
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                stringBuilder.append(line);
            }
            br.close();
            content = stringBuilder.toString();
        } catch (IOException e) {
            throw new Exception("私钥数据读取错误");
        } catch (NullPointerException e) {
            throw new Exception("私钥输入流为空");
        }

        return content;
    }

    /**
     * 从文件中读取密钥
     *
     * @throws Exception 私钥文件不存在或读取出现异常
     */
    public static String getPrivateKeyFromAssets() throws Exception {
        // Reads the default asset "private_key.pem".
        return getPrivateKeyFromAssets("private_key.pem");
    }

    /**
     * Expects Base64 of a PKCS#8 private key, the form getPrivateKeyFromAssets returns.
     */
    public static RSAPrivateKey getRSAPrivateKey(String privateKey) throws Exception {
        byte[] keyByte = Base64.decode(privateKey, Base64.NO_WRAP);
        return getRSAPrivateKey(keyByte);
    }

    /**
     * Failures of algorithm lookup and key parsing, plus a NullPointerException, are replaced by
     * Exceptions whose messages name the failing step; the cause is dropped.
     */
    public static RSAPrivateKey getRSAPrivateKey(byte[] keyByte) throws Exception {
        try {
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyByte);
            KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
            return (RSAPrivateKey) keyFactory.generatePrivate(keySpec);
        } catch (NoSuchAlgorithmException e) {
            throw new Exception("无此算法");
        } catch (InvalidKeySpecException e) {
            throw new Exception("私钥非法");
        } catch (NullPointerException e) {
            throw new Exception("私钥数据为空");
        }
    }

    /**
     * 加密公钥
     * Base64公钥加密
     *
     * @param plainTextKey 明文密钥(原始key)
     * @return 明文密钥加公钥加密后的密文
     */
    public static String encryptByPublicStringKey(String plainTextKey) {
        // getBytes uses the platform default charset. There is no splitting here, so with a
        // 2048-bit key plainTextKey is limited to DEFAULT_BUFFERSIZE (245) bytes.
        byte[] plainText = plainTextKey.getBytes();
        return Base64.encodeToString(encryptByPublicByteKey(plainText), Base64.NO_WRAP);
    }

    /**
     * 字节流公钥加密
     */
    public static byte[] encryptByPublicByteKey(byte[] plainTextKey) {
        // Stays null when any step fails, because the exception is only printed; callers must
        // check for null.
        byte[] cipherText = null;

        try {
            String publicKey = getPublicKeyFromAssets();
            //根据keyStr来创建公钥
            PublicKey pbk = getPublicKey(ALGORITHM, publicKey);
            // 得到Cipher对象，通过传入transformation参数来告知需要什么算法
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            // 以公钥进行初始化
            cipher.init(Cipher.ENCRYPT_MODE, pbk);
            // 进行加密数据
            cipherText = cipher.doFinal(plainTextKey);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return cipherText;
    }

    /**
     * 字节流私钥加密
     *
     * @param plainTextKey 明文密钥
     * @return 经过私钥加密后的密文
     */
    public static byte[] encryptByPrivateByteKey(byte[] plainTextKey) {
        // Encrypts one block with the private key, so the result can be decrypted with the public
        // key through decryptByPublicKey. It returns null on failure, as encryptByPublicByteKey
        // does.
        byte[] cipherText = null;

        try {
            RSAPrivateKey privateKey = getRSAPrivateKey(getPrivateKeyFromAssets());
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, privateKey);
            cipherText = cipher.doFinal(plainTextKey);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return cipherText;
    }


    /**
     * Segmented public-key encryption, Base64-encoded; the result is decrypted with
     * decryptByPrivateString.
     */
    public static String encryptByPublicString(String data) throws Exception {
        byte[] dataBytes = encryptByte(data.getBytes(), true);
        return Base64.encodeToString(dataBytes, Base64.NO_WRAP);
    }

    /**
     * Segmented private-key encryption, Base64-encoded; the result is decrypted with
     * decryptByPublicString.
     */
    public static String encryptByPrivateString(String data) throws Exception {
        byte[] dataBytes = encryptByte(data.getBytes(), false);
        return Base64.encodeToString(dataBytes, Base64.NO_WRAP);
    }

    /**
     * 公钥或则私钥分段加密 <br>
     * 说明: <br>
     * 如需采用分段加解密，则先判断是否是分段加解密<br>
     * 如果是则将字节流按照byte长度进行分段加密 <br>
     * 如果不是，则将字节流直接加密<br>
     */
    public static byte[] encryptByte(byte[] plainTextKey, boolean type) throws Exception {
        int plainTextCount = plainTextKey.length;
        // Input of up to DEFAULT_BUFFERSIZE bytes is encrypted as one block with no marker.
        // decrypt still handles this as a single final segment.
        if (plainTextCount <= RSAEncryptManager.DEFAULT_BUFFERSIZE) {
            if (type) {// type为true: 公钥加密
                return encryptByPublicByteKey(plainTextKey);
            } else {// type为false: 私钥加密
                return encryptByPrivateByteKey(plainTextKey);
            }
        }

        List<Byte> ciperCache = new ArrayList<Byte>(2048);
        // 缓存待加密字节流
        byte[] encryptBlock = new byte[RSAEncryptManager.DEFAULT_BUFFERSIZE];
        int encryptBlockPosition = 0;
        // 存储已加密的字节流
        byte[] ciperText;
        // 已经加密的字节流总数
        int encryptCount = 0;

        // Example with 500 bytes: each new block is sized to min(245, bytes left), so after i=489
        // a 10-byte block is allocated and no zero padding is encrypted. Blocks of 245, 245 and 10
        // bytes are encrypted. For a 2048-bit key the output is 256 cipher bytes, "#PART#", 256,
        // "#PART#", 256: 780 bytes in all.
        for (int i = 0; i < plainTextCount; i++) {
            encryptBlock[encryptBlockPosition++] = plainTextKey[i];
            // 如果encryptBlock 已经填满或者加密完毕，对encryptBlock 加密
            if (encryptBlockPosition == RSAEncryptManager.DEFAULT_BUFFERSIZE
                    || i == plainTextCount - 1) {
                encryptCount++;
                // The marker goes only between blocks, never before the first or after the last.
                if (encryptCount != 1) {
                    for (byte b : DEFAULT_SPLIT) {
                        ciperCache.add(b);
                    }
                }
                if (type) {// type为true: 公钥加密
                    ciperText = encryptByPublicByteKey(encryptBlock);
                } else {// type为false: 私钥加密
                    ciperText = encryptByPrivateByteKey(encryptBlock);
                }
                // 将已加密字节存入cache
                int cipherTextCount = ciperText.length;
                for (int j = 0; j < cipherTextCount; j++) {
                    ciperCache.add(ciperText[j]);
                }
                // 重置缓存待加密字节流
                if (i == plainTextCount - 1)
                    encryptBlock = null;
                else
                    encryptBlock = new byte[Math.min(RSAEncryptManager.DEFAULT_BUFFERSIZE, plainTextCount - i - 1)];
                // 重置为初始值
                encryptBlockPosition = 0;
            }
        }
        // 将byte字节流返回
        byte[] cipherResult = new byte[ciperCache.size()];
        // Unboxes the collected cipher bytes in order.
        int i = 0;
        for (Byte b : ciperCache) {
            cipherResult[i] = b;
            i++;
        }
        return cipherResult;
    }

    /**
     * 将参数按键名升序拼接成key=value&key=value形式后签名，值为空的参数跳过
     *
     * @param sha256 true使用SHA256WithRSA，false使用SHA1WithRSA
     */
    public static String getSign(Map<String, String> microData, String privateKey, boolean sha256) throws UnsupportedEncodingException {
        //获得参数列表
        List<String> keyList = new ArrayList<>(microData.keySet());
        // Keys are sorted in natural String order (case-sensitive, by UTF-16 code unit), so the
        // signed text does not depend on the map's iteration order.
        Collections.sort(keyList);
        StringBuilder sortParams = new StringBuilder();
        int size = keyList.size();
        for (int i = 0; i < size; i++) {
            String value = microData.get(keyList.get(i));
            // Null or empty values are skipped together with their keys. Example: {b="2", a="1",
            // c=""} yields "a=1&b=2".
            if (!TextUtils.isEmpty(value)) {
                if (sortParams.length() > 0) {
                    sortParams.append("&");
                }
                // isEncode is false, so values are appended raw, without URL encoding.
                sortParams.append(buildKeyValue(keyList.get(i), value, false));
            }
        }
        Logger.d("数据字典升序并encode=" + sortParams.toString());
        // privateKey is a Base64 PKCS#8 string passed straight to sign, and a null return from
        // sign is passed on to the caller.
        return sign(sortParams.toString(), privateKey, sha256);
    }

    /**
     * 将每个字段的键和值拼接成key=value形式，isEncode为true时对value进行URL编码
     */
    private static String buildKeyValue(String key, String value, boolean isEncode) {
        // With isEncode true, a value is URL-encoded as UTF-8, falling back to the raw value if
        // that charset is unsupported.
        StringBuilder sb = new StringBuilder();
        sb.append(key);
        sb.append("=");
        if (isEncode) {
            try {
                sb.append(URLEncoder.encode(value, DEFAULT_CHARSET));
            } catch (UnsupportedEncodingException e) {
                sb.append(value);
            }
        } else {
            sb.append(value);
        }
        return sb.toString();
    }

    /**
     * 签名字符串
     *
     * @param text       需要签名的字符串
     * @param privateKey 私钥
     * @return 签名结果
     */
    public static String sign(String text, String privateKey, boolean sha256) {
        // The key factory is requested from the provider registered as "BC", while the Signature
        // comes from the default provider lookup. The text is signed as UTF-8 bytes and the
        // signature is returned as NO_WRAP Base64. Any failure, such as a missing provider or a
        // bad key, is printed and yields null.
        try {
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.NO_WRAP));
            KeyFactory keyf = KeyFactory.getInstance(ALGORITHM, "BC");
            PrivateKey priKey = keyf.generatePrivate(priPKCS8);
            Signature signature = Signature.getInstance(getAlgorithms(sha256));
            signature.initSign(priKey);
            signature.update(text.getBytes(DEFAULT_CHARSET));
            byte[] signed = signature.sign();
            return Base64.encodeToString(signed, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * true selects SHA256WithRSA; false selects SHA1WithRSA.
     */
    private static String getAlgorithms(boolean sha256) {
        return sha256 ? SIGN_SHA256RSA_ALGORITHMS : SIGN_ALGORITHMS;
    }
}
