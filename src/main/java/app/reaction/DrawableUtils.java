/*
 * Static helpers for reaction icons. One turns a bitmap or vector drawable into a BitmapDrawable
 * of a requested pixel size. One builds the fixed list of three reaction icons. One maps a number
 * linearly from one range onto another.
 */
package app.reaction;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import java.util.ArrayList;

import kg.eltavel.app.R;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public final class DrawableUtils {

    /**
     * A BitmapDrawable reuses its own bitmap. Both vector drawable kinds are drawn into a new
     * ARGB_8888 bitmap of sizeW by sizeH, with bounds set to the whole canvas. Any other type
     * throws IllegalArgumentException. Every returned bitmap then goes through createScaledBitmap
     * with filtering, so a 100x100 bitmap requested at 48x48 comes back as 48x48.
     */
    public static BitmapDrawable toBitmapDrawable(Context ctx , Drawable drawable, int sizeW ,int sizeH) {
        Bitmap bitmap = null;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        }else   if (drawable instanceof VectorDrawableCompat) {
            VectorDrawableCompat d = (VectorDrawableCompat)drawable;
            bitmap = Bitmap.createBitmap(sizeW, sizeH, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            d.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            d.draw(canvas);

        } else
        if (drawable instanceof VectorDrawable) {
            VectorDrawable d = (VectorDrawable) drawable;
            bitmap = Bitmap.createBitmap(sizeW, sizeH, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            d.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            d.draw(canvas);
        }else {
            throw new IllegalArgumentException("Unsupported drawable type");
        }

        // Scale it to the requested size
        return new BitmapDrawable(ctx.getResources(), Bitmap.createScaledBitmap(bitmap, sizeW, sizeH, true));
    }


    /**
     * Returns Heart, Star and Thumb in that order, each with its on and off drawable resource. The
     * list is raw-typed, so callers must cast its elements to ReactionIcon.
     */
    public static ArrayList createReactionList(){
         ArrayList<ReactionIcon> reactionList=new ArrayList<>();
         reactionList.add(new ReactionIcon(R.drawable.heart_on,R.drawable.heart_off, ReactionType.Heart));
         reactionList.add(new ReactionIcon(R.drawable.star_on,R.drawable.star_off, ReactionType.Star));
         reactionList.add(new ReactionIcon(R.drawable.thumb_on,R.drawable.thumb_off, ReactionType.Thumb));

         return reactionList;
    }




    /**
     * Maps a value linearly from one range to another. For example, 5 in 0..10 mapped onto
     * 100..200 gives 100 * 0.5 + 100 = 150. Values outside min..max are extrapolated, not clamped.
     * If max equals min, the double division gives an infinite or NaN result.
     */
    public   static double interpolate(double unscaledNum, double min, double max, double minAllowed, double maxAllowed) {
        return (maxAllowed - minAllowed) * ((unscaledNum - min) / (max - min)) + minAllowed;
    }

}
