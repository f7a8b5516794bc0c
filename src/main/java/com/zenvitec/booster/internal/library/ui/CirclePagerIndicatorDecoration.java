package com.zenvitec.booster.internal.library.ui;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws one dot per adapter item under a horizontal RecyclerView, plus a highlight dot that slides
 * with the scroll.
 */
public class CirclePagerIndicatorDecoration extends RecyclerView.ItemDecoration {
  /**
   * Read once from the system metrics, so sizes do not follow per-context or runtime density
   * changes.
   */
  public static final float displayDensity = Resources.getSystem().getDisplayMetrics().density;
  public final int dotColor = 0x8C000000;
  /**
   * Reserves 64dp under every item; the dots are drawn centred in that strip.
   */
  public final int bottomOffset = (int)(64 * displayDensity);
  // the dot size
  public final float dotSize = 6 * displayDensity;
  // how much space among dot
  public final float dotSpacing = 16 * displayDensity;
  public final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
  public final Paint paint = new Paint();

  public final int highlightColor;

  public CirclePagerIndicatorDecoration(int highlightColor) {
    this.highlightColor = highlightColor;
    // Stroke width equal to the dot size with STROKE style gives a circle with a 3dp radius a
    // visual diameter near 12dp.
    paint.setStrokeWidth(dotSize);
    paint.setStyle(Paint.Style.STROKE);
    paint.setAntiAlias(true);
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    outRect.bottom = bottomOffset;
  }

  @Override
  public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
    super.onDrawOver(c, parent, state);
    // Throws if no adapter is attached.
    final int itemCount = parent.getAdapter().getItemCount();
    // calculate total length of indicator
    final float totalLength = dotSize * itemCount;
    // calculate total empty space length
    final float paddingBetweenItems = Math.max(0, itemCount - 1) * dotSpacing;
    // the total indicator length
    final float indicatorTotalLength = totalLength + paddingBetweenItems;
    // initial X
    final float indicatorStartX = (parent.getWidth() - indicatorTotalLength) / 2F;
    // initial Y
    final float indicatorPosY = parent.getHeight() - (float)bottomOffset / 2.0F;

    // draw inactive circles as background
    paint.setColor(dotColor);
    // Dots are evenly spaced; with 3 items at density 2, the total length is 3*12 + 2*32 = 100px,
    // centred on the width.
    float dotX = indicatorStartX;
    for (int i = 0; i < itemCount ; i++, dotX += dotSize+dotSpacing) {
      c.drawCircle(dotX, indicatorPosY, dotSize/2.0F, paint);
    }

    RecyclerView.LayoutManager mgr = parent.getLayoutManager();
    // Throws ClassCastException unless the layout manager is a LinearLayoutManager.
    LinearLayoutManager layoutManager = (LinearLayoutManager) mgr;
    final int activePosition = layoutManager.findFirstVisibleItemPosition();
    // Nothing visible, so only the inactive dots are drawn.
    if (activePosition == RecyclerView.NO_POSITION) {
      return;
    }

    // find offset of active item if the user is scrolling
    final View activeChild = layoutManager.findViewByPosition(activePosition);
    // A left of -width/2 gives a raw progress of 0.5 toward the next dot, eased by the
    // interpolator.
    int left = activeChild.getLeft();
    int width = activeChild.getWidth();
    int right = activeChild.getRight();

    // calculate the amount of offset to draw the dot
    final float progress = interpolator.getInterpolation(left * -1 / (float)width);

    // draw the highlight circle
    paint.setColor(highlightColor);
    // draw the first static circle
    if (progress == 0.0F) {
      c.drawCircle(indicatorStartX + activePosition * (dotSize + dotSpacing), indicatorPosY, dotSize / 2.0F, paint);
    } else {
      // draw the highlight circle shifted by the scroll offset
      float highlightStart = indicatorStartX + activePosition * (dotSize + dotSpacing);
      // At progress 1 the highlight has moved one full dot pitch, dotSize + dotSpacing.
      float partialLength = dotSize * progress + dotSpacing * progress;
      // draw the circle
      c.drawCircle(highlightStart + partialLength, indicatorPosY, dotSize / 2.0F, paint);
    }
  }
}
