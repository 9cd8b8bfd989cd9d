/*
 * Static helpers that load an image address into an ImageView through Picasso, optionally cropped
 * by RoundTransformation to rounded corners or a centred circle; a resource id is set directly
 * without Picasso.
 */
package com.nordetec.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

/**
 * desc   :图片加载（Picasso）：普通、圆形、圆角；资源 id 直接显示该图片
 */
public final class ImageLoader {

    private ImageLoader() {}

    public static void loadImage(ImageView imageView, String url) {
        load(url).into(imageView);
    }

    public static void loadImage(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    public static void loadCircleImage(ImageView imageView, String url) {
        load(url).transform(new RoundTransformation(-1)).into(imageView);
    }

    public static void loadRoundImage(ImageView imageView, String url, int radius) {
        load(url).transform(new RoundTransformation(radius)).into(imageView);
    }

    /** 空地址不加载（Picasso 对空字符串会抛异常） */
    private static RequestCreator load(String url) {
        // trim only decides whether the address is blank; a non-blank address is passed on
        // untrimmed, so "  " becomes null but " a.jpg" keeps its leading space.
        return Picasso.get().load(url == null || url.trim().isEmpty() ? null : url);
    }

    /** 圆角裁剪，radius 为负时裁成居中的圆 */
    private static final class RoundTransformation implements Transformation {

        private final int mRadius;

        RoundTransformation(int radius) {
            mRadius = radius;
        }

        @Override
        public Bitmap transform(Bitmap source) {
            int width = source.getWidth();
            int height = source.getHeight();
            float left = 0, top = 0, radius = mRadius;
            // Circle case, worked for a 200x100 source: side 100, left (100-200)/2 = -50, top 0
            // and radius 50, so the shader shifts left by 50 and the centre square is kept.
            if (mRadius < 0) {
                width = height = Math.min(width, height);
                left = (width - source.getWidth()) / 2f;
                top = (height - source.getHeight()) / 2f;
                radius = width / 2f;
            }
            Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // No matrix is set without an offset, that is for a square source or a non-negative
            // radius.
            if (left != 0 || top != 0) {
                Matrix matrix = new Matrix();
                matrix.setTranslate(left, top);
                shader.setLocalMatrix(matrix);
            }
            paint.setShader(shader);
            new Canvas(result).drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
            // The input bitmap is recycled because the new one replaces it.
            source.recycle();
            return result;
        }

        @Override
        public String key() {
            // Picasso keys its cache by this string, so each radius gets a distinct entry, and
            // every loadCircleImage call shares "round(-1)".
            return "round(" + mRadius + ")";
        }
    }
}
