// Stand-in for BannerViewPager (com.zhpan.bannerview.BannerViewPager): a ViewPager2 banner that loops, autoplays and draws a page indicator.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.manager.BannerManager;
import com.zhpan.bannerview.manager.BannerOptions;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    /** The pager that shows the pages. */
    public ViewPager2 f;
    /** Holds the options (g.a()). */
    public BannerManager g = new BannerManager();
    /** The adapter that create() puts on the pager. */
    public BaseBannerAdapter<T> i;
    /** Told of page changes, with real (not looped) positions. */
    public ViewPager2.OnPageChangeCallback j;

    private final List<ViewPager2.OnPageChangeCallback> callbacks = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable loopTask = () -> a(this);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private boolean canLoop = true;
    private boolean autoPlay = true;
    private boolean looping;
    private boolean showIndicator;
    private int interval = 3000;
    private int scrollDuration = -1;
    private int currentReal;
    private OnPageClickListener pageClickListener;
    private Lifecycle lifecycle;
    private final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_RESUME) q();
        else if (event == Lifecycle.Event.ON_PAUSE) r();
        else if (event == Lifecycle.Event.ON_DESTROY) onDestroy();
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        f = new ViewPager2(context);
        addView(f, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        f.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int real = toReal(position);
                for (ViewPager2.OnPageChangeCallback cb : listeners()) cb.onPageScrolled(real, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                currentReal = toReal(position);
                invalidate();
                for (ViewPager2.OnPageChangeCallback cb : listeners()) cb.onPageSelected(currentReal);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_IDLE && i != null && i.isLooping()) recenter();
                for (ViewPager2.OnPageChangeCallback cb : listeners()) cb.onPageScrollStateChanged(state);
            }
        });
    }

    // ---- settings ----

    /** Sets the autoplay interval in ms. */
    public BannerViewPager<T> m(int interval) {
        return setInterval(interval);
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /** Loops past the last page back to the first. */
    public BannerViewPager<T> i(boolean canLoop) {
        return setCanLoop(canLoop);
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    /** Turns the page changes every interval on or off. */
    public BannerViewPager<T> j(boolean autoPlay) {
        return setAutoPlay(autoPlay);
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) r();
        return this;
    }

    /** Shows the page indicator (drawn as set in g.a().o). */
    public BannerViewPager<T> p() {
        return setIndicatorVisibility(View.VISIBLE);
    }

    /** VISIBLE draws the page indicator; INVISIBLE or GONE hides it. */
    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        showIndicator = visibility == View.VISIBLE;
        invalidate();
        return this;
    }

    /** Rounds the banner's corners to this radius in px. */
    public BannerViewPager<T> l(int radius) {
        return setRoundCorner(radius);
    }

    public BannerViewPager<T> setRoundCorner(int radius) {
        g.a().l = radius;
        if (radius > 0) {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), g.a().l);
                }
            });
            setClipToOutline(true);
        } else {
            setClipToOutline(false);
        }
        return this;
    }

    /** Lays the pages out right to left. */
    public BannerViewPager<T> o(boolean rtl) {
        return setRTLMode(rtl);
    }

    public BannerViewPager<T> setRtlMode(boolean rtl) {
        return setRTLMode(rtl);
    }

    public BannerViewPager<T> setRTLMode(boolean rtl) {
        f.setLayoutDirection(rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        return this;
    }

    /** Shows this many px of the neighbouring pages on each side. */
    public BannerViewPager<T> setRevealWidth(int revealWidth) {
        View child = f.getChildAt(0);
        if (child instanceof RecyclerView) {
            child.setPadding(revealWidth, 0, revealWidth, 0);
            ((RecyclerView) child).setClipToPadding(revealWidth <= 0);
        }
        return this;
    }

    /** Length of an automatic page change in ms; 0 jumps without animation. */
    public BannerViewPager<T> setAnimationDurationTime(int duration) {
        // Only whether this is 0 matters (see a()), so the length never changes the scroll speed
        // here, whereas the library applies it to the pager's smooth scroll.
        this.scrollDuration = duration;
        return this;
    }

    public BannerViewPager<T> setUserInputEnabled(boolean enabled) {
        f.setUserInputEnabled(enabled);
        return this;
    }

    public BannerViewPager<T> setPageTransformer(ViewPager2.PageTransformer transformer) {
        f.setPageTransformer(transformer);
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.i = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return i;
    }

    /** Pauses on ON_PAUSE, resumes on ON_RESUME and stops on ON_DESTROY of this lifecycle. */
    public BannerViewPager<T> g(Lifecycle lifecycle) {
        return setLifecycleRegistry(lifecycle);
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        if (this.lifecycle != null) this.lifecycle.removeObserver(lifecycleObserver);
        this.lifecycle = lifecycle;
        lifecycle.addObserver(lifecycleObserver);
        return this;
    }

    /** Calls the listener with the real position of a tapped page. */
    public BannerViewPager<T> n(OnPageClickListener listener) {
        return setOnPageClickListener(listener);
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        this.pageClickListener = listener;
        if (i != null) i.setPageClickListener(listener);
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        callbacks.add(callback);
        return this;
    }

    // ---- data ----

    /** Puts the adapter (field i) on the pager with no pages yet. */
    public void c() {
        create(new ArrayList<>());
    }

    public void create() {
        c();
    }

    /** Puts the adapter (field i) on the pager with these pages. */
    public void d(List<? extends T> data) {
        create(data);
    }

    public void create(List<? extends T> data) {
        if (i == null) throw new IllegalStateException("You must set an adapter for BannerViewPager");
        i.setCanLoop(canLoop);
        i.setPageClickListener(pageClickListener);
        int limit = g.a().m;
        if (limit > 0) f.setOffscreenPageLimit(limit);
        f.setAdapter(i);
        refreshData(data);
    }

    /** Shows these pages from the first one. */
    public void f(List<? extends T> data) {
        refreshData(data);
    }

    public void refreshData(List<? extends T> data) {
        if (i == null) return;
        r();
        i.setCanLoop(canLoop);
        i.setData(data);
        i.notifyDataSetChanged();
        currentReal = 0;
        f.setCurrentItem(startPosition(), false);
        invalidate();
        q();
    }

    public List<T> getData() {
        return i == null ? new ArrayList<>() : i.getData();
    }

    public int getCurrentItem() {
        return currentReal;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (i == null || i.getListSize() == 0) return;
        int size = i.getListSize();
        int current = f.getCurrentItem();
        int target = i.isLooping() ? current - toReal(current) + item : item;
        if (target < 0 || target >= i.getItemCount()) return;
        f.setCurrentItem(target, smoothScroll);
        r();
        q();
    }

    // ---- autoplay ----

    /** Starts the autoplay (when on and there is more than one page). */
    public void q() {
        if (!autoPlay || looping || i == null || i.getListSize() <= 1) return;
        looping = true;
        handler.postDelayed(loopTask, interval);
    }

    /** Stops the autoplay. */
    public void r() {
        looping = false;
        handler.removeCallbacks(loopTask);
    }

    public void onPause() {
        r();
    }

    public void onResume() {
        q();
    }

    public void onDestroy() {
        r();
        if (lifecycle != null) lifecycle.removeObserver(lifecycleObserver);
    }

    /** One autoplay step: the next page, then the next step after the interval. */
    public static void a(BannerViewPager<?> banner) {
        BaseBannerAdapter<?> adapter = banner.i;
        if (!banner.looping || adapter == null || adapter.getListSize() <= 1) {
            banner.looping = false;
            return;
        }
        int next = banner.f.getCurrentItem() + 1;
        if (next >= adapter.getItemCount()) next = adapter.isLooping() ? banner.startPosition() : 0;
        banner.f.setCurrentItem(next, banner.scrollDuration != 0);
        banner.handler.postDelayed(banner.loopTask, banner.interval);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            r();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            q();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        q();
    }

    @Override
    protected void onDetachedFromWindow() {
        r();
        super.onDetachedFromWindow();
    }

    // ---- indicator ----

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Paints the indicator straight onto this view as rounded bars that jump to the selected
        // page, whereas the library shows a separate indicator view that can animate between
        // pages.
        super.dispatchDraw(canvas);
        int size = i == null ? 0 : i.getListSize();
        if (!showIndicator || size <= 1) return;
        BannerOptions options = g.a();
        BannerOptions.IndicatorOptions io = options.o;
        float density = getResources().getDisplayMetrics().density;
        float normalW = io.i > 0 ? io.i : 6 * density;
        float checkedW = io.j > 0 ? io.j : normalW;
        float height = io.h > 0 ? io.h : normalW;
        float gap = io.g > 0 ? io.g : 4 * density;
        float total = normalW * (size - 1) + checkedW + gap * (size - 1);
        BannerOptions.IndicatorMargin margin = options.i;
        float bottomMargin = margin != null ? margin.bottom : 8 * density;
        float left;
        if (options.d == BannerOptions.INDICATOR_START) {
            left = margin != null ? margin.left : 8 * density;
        } else if (options.d == BannerOptions.INDICATOR_END) {
            left = getWidth() - total - (margin != null ? margin.right : 8 * density);
        } else {
            left = (getWidth() - total) / 2f;
        }
        float top = getHeight() - bottomMargin - height;
        boolean rtl = f.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        float x = left;
        for (int k = 0; k < size; k++) {
            int index = rtl ? size - 1 - k : k;
            boolean checked = index == currentReal;
            float w = checked ? checkedW : normalW;
            indicatorPaint.setColor(checked ? io.f : io.e);
            rect.set(x, top, x + w, top + height);
            canvas.drawRoundRect(rect, height / 2f, height / 2f, indicatorPaint);
            x += w + gap;
        }
    }

    // ---- positions ----

    private List<ViewPager2.OnPageChangeCallback> listeners() {
        List<ViewPager2.OnPageChangeCallback> all = new ArrayList<>(callbacks);
        if (j != null) all.add(j);
        return all;
    }

    private int toReal(int position) {
        return i == null ? position : i.getRealPosition(position);
    }

    private int startPosition() {
        if (i == null || !i.isLooping()) return 0;
        int size = i.getListSize();
        int middle = i.getItemCount() / 2;
        return middle - middle % size;
    }

    /** Moves a looping pager back to the middle copy of the same page, so it never runs out. */
    private void recenter() {
        int current = f.getCurrentItem();
        int size = i.getListSize();
        if (current < size || current >= i.getItemCount() - size) {
            f.setCurrentItem(startPosition() + toReal(current), false);
        }
    }
}
