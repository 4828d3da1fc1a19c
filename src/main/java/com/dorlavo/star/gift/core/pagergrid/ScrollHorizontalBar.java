/*
 * Draws a white rounded rectangle over the current page's share of the view's width, as a page
 * indicator. The width is split into totalPageCount equal integer blocks. onSizeChanged and the
 * two page setters update the shared viewWidth, blockLength and indicatorRect, then invalidate so
 * that onDraw repaints the rectangle. The last page is pinned to the right edge, so pixels lost to
 * integer division never leave a gap there.
 */
package com.dorlavo.star.gift.core.pagergrid;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class ScrollHorizontalBar extends View {

  public int blockLength = 0;
  public int currentPageIndex = 0;
  public int totalPageCount;
  public int viewWidth;
  public int roundRadius;
  public RectF indicatorRect;

  public Paint paint;

  public ScrollHorizontalBar(Context context) {
    super(context);
    init();
  }

  public ScrollHorizontalBar(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public ScrollHorizontalBar(Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public final void init() {
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(Color.parseColor("#FFFFFFFF"));
    indicatorRect = new RectF(0, 0, 0, 0);
  }

  /**
   * 每页分块长度
   */
  public int getBlockLength() {
    return blockLength;
  }

  /**
   * 当前页码
   */
  public int getCurrentPageIndex() {
    return currentPageIndex;
  }

  /**
   * 总页码
   */
  public int getTotalPageCount() {
    return totalPageCount;
  }

  @Override
  public final void onDraw(Canvas canvas) {
    canvas.drawRoundRect(indicatorRect, roundRadius, roundRadius, paint);
  }

  @Override
  public final void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    //大小改变时，需要重新标注每个块的位置
    if (viewWidth != w) {
      viewWidth = w;
      // Corner radius becomes the full height whenever the width changes, replacing any value from
      // setRoundRadius.
      roundRadius = h;
      indicatorRect.bottom = h;
      if (totalPageCount > 0) {
        blockLength = w / totalPageCount;
        // With width 100 and 3 pages, blockLength is 33. Page 2 then spans 67 to 100 rather than
        // 66 to 99, so the bar ends flush with the right edge.
        indicatorRect.left = currentPageIndex == totalPageCount - 1 ? w - blockLength : currentPageIndex * blockLength;
        indicatorRect.right = indicatorRect.left + blockLength;
        invalidate();
      }
    }
  }

  /**
   * 设置页码
   *
   * @param pageIndex 当前页码
   */
  public void setCurrentPageIndex(int pageIndex) {
    // Out-of-range and unchanged indices are ignored. When totalPageCount is 0, no index passes
    // this check.
    if (pageIndex >= 0 && pageIndex <= totalPageCount - 1 && pageIndex != currentPageIndex) {
      if (pageIndex == (totalPageCount - 1)) {
        currentPageIndex = pageIndex;
        indicatorRect.right = viewWidth;
        indicatorRect.left = indicatorRect.right - blockLength;
        invalidate();
      } else {
        currentPageIndex = pageIndex;
        indicatorRect.left = pageIndex * blockLength;
        indicatorRect.right = (pageIndex + 1) * blockLength;
        invalidate();
      }
    }
  }

  public void setRoundRadius(int roundRadius) {
    this.roundRadius = roundRadius;
  }

  /**
   * 设置页码
   *
   * @param totalPageCount 总页码
   */
  public void setTotalPageCount(int totalPageCount) {
    if (totalPageCount >= 0 && totalPageCount != this.totalPageCount) {
      this.totalPageCount = totalPageCount;
      // Before layout, viewWidth is 0, so the block length is left for onSizeChanged to compute.
      if (viewWidth > 0) {
        // With zero pages the block spans the whole width, which also avoids dividing by zero.
        if (totalPageCount == 0) {
          blockLength = viewWidth;
        } else {
          blockLength = viewWidth / totalPageCount;
        }
        // Only the right edge is moved; the left edge keeps the current page's old position.
        indicatorRect.right = indicatorRect.left + blockLength;
        invalidate();
      }
    }
  }

  public void setViewHeight(int viewHeight) {
    indicatorRect.bottom = viewHeight;
  }
}
