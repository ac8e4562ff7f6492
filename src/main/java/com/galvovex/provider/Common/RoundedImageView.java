/*
 * Clips the canvas to a rounded rectangle the size of the view before the image view paints, so
 * the picture drawn by super.onDraw comes out with 12dp corners.
 */
package com.galvovex.provider.Common;

import android.content.Context;
import android.graphics.*;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view that draws its picture with rounded corners. */
public class RoundedImageView extends AppCompatImageView {
  /**
   * Reused across draws and reset each time, so a size change is picked up without a new path
   * being allocated per frame.
   */
  private final Path clip = new Path();

  public RoundedImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // 12dp converted to pixels, e.g. 24px at density 2.
    float radius = 12 * getResources().getDisplayMetrics().density;
    clip.reset();
    clip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
    // Must come before super.onDraw, because clipping afterwards would leave the corners already
    // painted.
    canvas.clipPath(clip);
    super.onDraw(canvas);
  }
}
