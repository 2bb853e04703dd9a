/*
 * Renders text as a QR code bitmap using ZXing. The short overload supplies defaults and delegates
 * to the full one. The full overload builds encoding hints and asks QRCodeWriter for a bit matrix
 * of the requested size. It then maps each set bit to the dark color and each clear bit to the
 * light color in an ARGB_8888 bitmap. Empty text, a negative size or a WriterException gives null.
 */
package com.alvabex.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import io.reactivex.annotations.Nullable;

import java.util.Hashtable;

public class QRCodeUtil {

    @Nullable
    public static Bitmap createQRCodeBitmap(String url, int imageWidth, int imageHeight) {
        // Defaults are UTF-8 text, error correction level H and a margin of 2, drawn black on
        // white.
        return createQRCodeBitmap(url, imageWidth, imageHeight, "UTF-8", "H", "2", Color.BLACK, Color.WHITE);
    }

    @Nullable
    public static Bitmap createQRCodeBitmap(String url, int imageWidth, int imageHeight, @Nullable String character_set,
                                            @Nullable String error_correction,
                                            @Nullable String margin,
                                            @ColorInt int color_black, @ColorInt int color_white) {
        // 字符串内容判空
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        // 宽和高>=0
        if (imageWidth < 0 || imageHeight < 0) {
            // A size of zero passes this check; only negative sizes are rejected.
            return null;
        }

        // Each hint below is added only when its value is non-empty, so passing null or an empty
        // string leaves ZXing's own default for that setting.
        try {
        /* 1.设置二维码相关配置, 生成BitMatrix(位矩阵)对象 */
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();

            // 字符转码格式设置
            if (!TextUtils.isEmpty(character_set)) {
                hints.put(EncodeHintType.CHARACTER_SET, character_set);
            }

            // 容错级别设置
            if (!TextUtils.isEmpty(error_correction)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            }

            // 空白边距设置
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }

            // 生成二维码矩阵信息
            BitMatrix bitMatrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, imageWidth, imageHeight, hints);

        /* 2.利用for循环 遍历 BitMatrix 对象, 根据该对象将图片每一个像素点 分别进行色彩设置 */
            // 准备数组容纳图片色彩信息
            int[] pixels = new int[imageWidth * imageHeight];

            // 逐个确定图片像素点颜色 (由上到下, 从左到右, 逐行扫描每一个像素点)
            for (int y = 0; y < imageHeight; y++) {
                for (int x = 0; x < imageWidth; x++) {
                    // y * imageWidth + x: 用于存储像素点的数组 (一维化)
                    if (bitMatrix.get(x, y)) {
                        // The array is row-major. With imageWidth 200, the point x=5, y=2 lands at
                        // 2*200+5 = 405.
                        pixels[y * imageWidth + x] = color_black;  // 确定 (x, y) 点位颜色
                    } else {
                        pixels[y * imageWidth + x] = color_white;
                    }
                }
            }

        /* 3.设置位图信息, 返回位图 */
            Bitmap bitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
            // The stride equals imageWidth because the array holds exactly imageWidth pixels per
            // row, with no padding.
            bitmap.setPixels(pixels, 0, imageWidth, 0, 0, imageWidth, imageHeight);
            return bitmap;
        } catch (WriterException e) {
            // The error is only printed, and control falls through to the null return below.
            e.printStackTrace();
        }

        // 二维码生成异常
        return null;
    }
}
