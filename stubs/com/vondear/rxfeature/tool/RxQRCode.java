// Stand-in for RxTool (com.vondear.rxtool / rxui / rxfeature), not served by the registry:
// QR code bitmaps drawn with zxing: RxQRCode.builder(text).backColor(c).codeColor(c).codeSide(px).into(imageView).
package com.vondear.rxfeature.tool;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws a QR code with zxing (UTF-8, margin 1) as a codeSide-square bitmap, 800 px unless set,
 * with codeColor (black) on dark modules and backColor (white) elsewhere; into() encodes anew on
 * each call, sets the ImageView and returns the bitmap, and a WriterException comes out as
 * IllegalArgumentException.
 */
public class RxQRCode {

    public static Builder builder(String content) {
        return new Builder(content);
    }

    /** A side x side bitmap of the code: codeColor on the dark modules, backColor elsewhere. */
    private static Bitmap createQRCode(CharSequence content, int side, int codeColor, int backColor) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content.toString(), BarcodeFormat.QR_CODE, side, side, hints);
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? codeColor : backColor;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    public static class Builder {
        private final CharSequence content;
        private int backColor = Color.WHITE;
        private int codeColor = Color.BLACK;
        private int codeSide = 800;

        Builder(CharSequence content) {
            this.content = content;
        }

        public Builder backColor(int backColor) {
            this.backColor = backColor;
            return this;
        }

        public Builder codeColor(int codeColor) {
            this.codeColor = codeColor;
            return this;
        }

        public Builder codeSide(int codeSide) {
            this.codeSide = codeSide;
            return this;
        }

        public Bitmap into(ImageView imageView) {
            Bitmap bitmap = createQRCode(content, codeSide, codeColor, backColor);
            imageView.setImageBitmap(bitmap);
            return bitmap;
        }
    }
}
