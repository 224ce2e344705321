/*
 * A vertical wheel picker that draws the strings of an ArrayWheelAdapter as one StaticLayout of
 * text lines centred on currentItem. The lines are shifted by scrollOffset while the wheel moves.
 * When the wheel is at rest, the selected row is drawn from a separate valueLayout in the label
 * paint, with an optional label column beside it, a centre highlight and top and bottom gradients.
 * Touches go to a GestureDetector around ViewGestureListener. Motion uses the Scroller,
 * MESSAGE_SCROLL and MESSAGE_JUSTIFY messages on animationHandler, and the static helpers
 * scrollBy, sendScrollMessage and itemHeightOf that other classes call. Cached layouts are set to
 * null whenever the item, adapter, cyclic mode or scroll state changes, and calculateWidth or
 * onDraw rebuilds them later. Every adapter access casts to ArrayWheelAdapter, so other
 * WheelAdapter types fail.
 */
package com.melvevel.project.ui.view.timeselect;


import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import app.listeners.AppMessageHandler;

import com.melvevel.project.R;

import ic.ArrayWheelAdapter;
import ic.OnChangingListener;
import ic.OnScrollingListener;
import ic.ViewGestureListener;
import ic.WheelAdapter;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * 自定义View(日期/时间)
 */
public class SelectTimeItemView extends View {
    // Cyclic
    public boolean isCyclic = false;

    // Scrolling
    public boolean isScrolling;

    // Adapters
    public WheelAdapter adapter = null;

    // Current value & label text
    public int currentItem = 0;
    /**
     * A null or empty label means calculateWidth gives it no column, so labelWidth stays 0.
     */
    public String label;

    // Item height
    public int itemHeight = 0;

    // Item text paint
    public TextPaint itemPaint;

    // Label text paint.
    public TextPaint labelPaint;

    // Left and right padding value
    private static final int PADDING = 10;
    // Label与items之间的间距
    private static final int LABEL_OFFSET = 8;
    // Default count of visible items
    private static final int DEF_VISIBLE_ITEMS = 5;

    // Item text shadows
    public Drawable centerDrawable;
    /**
     * Both gradients use GRADIENT_COLORS; onDraw sizes each to one visibleItems-th of the view
     * height, over the top and bottom rows.
     */
    public GradientDrawable topGradient;
    public GradientDrawable bottomGradient;

    // Gradient
    public static final int[] GRADIENT_COLORS = {0xff111111, 0x00aaaaaa, 0x00aaaaaa};

    // Items layout
    public StaticLayout itemsLayout;

    // Label layout
    public StaticLayout labelLayout;

    // Value layout
    public StaticLayout valueLayout;

    // Latest values of scroll offset
    public int lastScrollOffset;

    // Scrolling helpers
    public GestureDetector gestureDetector;
    public Scroller scroller;
    /**
     * Pixel shift of the item rows from their rest position; positive moves rows down. After
     * scrollBy steps currentItem, it normally holds only the remainder of less than one item.
     */
    public int scrollOffset;
    // 设置可见的Item数目
    public int visibleItems = DEF_VISIBLE_ITEMS;

    /**
     * Set by calculateWidth and includes PADDING; onDraw uses 0 to mean not yet measured.
     */
    public int itemsWidth = 0;
    /**
     * Stays 0 when there is no label, which also selects centred text alignment in createLayouts.
     */
    public int labelWidth = 0;

    // Scrolling listeners
    public final LinkedList scrollingListeners = new LinkedList();

    // Changing listeners
    public final LinkedList changingListeners = new LinkedList();

    /**
     * All three constructors call init, so gestureDetector and scroller exist before any touch or
     * scroll.
     */
    @SuppressWarnings("unused")
    public SelectTimeItemView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Constructor
     */
    @SuppressWarnings("unused")
    public SelectTimeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Constructor
     */
    public SelectTimeItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Initializes class data
     *
     * @param context the context
     */
    public final void init(Context context) {
        // Field initializers run before the constructor body, so gestureListener already exists
        // here. Long press is turned off so a held finger does not end the gesture stream as a
        // long press.
        gestureDetector = new GestureDetector(context, gestureListener);
        gestureDetector.setIsLongpressEnabled(false);
        scroller = new Scroller(context);
    }

    /*
     * Return the current adapter.
     *
     * @return the current adapter
     */
    @SuppressWarnings("unused")
    public WheelAdapter getAdapter() {
        return adapter;
    }

    /*
     * Sets the adapter. (Set its limited data).
     *
     * @param adapter the adapter
     */
    public void setAdapter(WheelAdapter adapter) {
        // Dropping both layouts and the offset makes the next draw rebuild the rows from the new
        // adapter. currentItem is kept as it is; createLayouts bounds-checks it before reading a
        // value.
        this.adapter = adapter;

        itemsLayout = null;
        valueLayout = null;
        scrollOffset = 0;
        invalidate();
    }

    /**
     * Return the current value.
     *
     * @return the current value.
     */
    @SuppressWarnings("unused")
    public int getCurrentItem() {
        return currentItem;
    }

    public String getCurrentItemValue() {
        // Requires an ArrayWheelAdapter and a currentItem inside its items array.
        return ((ArrayWheelAdapter) getAdapter()).items[getCurrentItem()];
    }

    /**
     * Sets the current item without animation. 如果想要动画显示的话,调用setCurrentItem(item, true)
     *
     * @param index the item no
     */
    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * Sets the current item w/o animation. Does nothing when index is wrong.
     *
     * @param index     the item index
     * @param animated  the animation flag
     */
    public void setCurrentItem(int index, boolean animated) {
        // With no adapter or no items, nothing changes and no listener is told.
        if (adapter == null || ((ArrayWheelAdapter) adapter).items.length == 0) {
            return; // throw?
        }
        // 修改position的作用(1.index越界处理;2.初始化item显示的处理)
        if (index < 0 || index >= ((ArrayWheelAdapter) adapter).items.length) {
            // Cyclic wrap, for example with 12 items: index -1 becomes 11 through the loop, and
            // index 13 becomes 1 through the modulo.
            if (isCyclic) {
                while (index < 0) {
                    index += ((ArrayWheelAdapter) adapter).items.length;
                }
                index %= ((ArrayWheelAdapter) adapter).items.length;
            } else {
                // In non-cyclic mode, an out-of-range index is ignored silently.
                return; // throw?
            }
        }
        // Choosing the item that is already current fires no listener and starts no animation.
        if (index != currentItem) {
            if (animated) {
                // 关键点:思路和onTouch的很相似
                scroller.forceFinished(true);
                // scroller默认是向下滑,obj2 - obj1 = 距离,向下滑是: 正数
                lastScrollOffset = scrollOffset;
                // Example: moving from item 2 to item 5 with itemHeight 60 gives 180. Starting at
                // lastScrollOffset with delta offset − lastScrollOffset makes the scroll end at
                // 180, whatever the drag left behind. This branch does not assign currentItem; it
                // only starts the scroller and posts MESSAGE_SCROLL.
                int offset = (index - currentItem) * getItemHeight();
                scroller.startScroll(0, lastScrollOffset, 0, offset - lastScrollOffset, SCROLLING_DURATION);
                // scroller的滑动是一个异步滑动,需要有一个"框架"确定去监测scroller的滑动,待它滑动完毕之后会有回调方法
                // scroll消息刷新
                setNextMessage(MESSAGE_SCROLL);
                // The started event fires only on the change from idle to scrolling, not for each
                // animated call.
                if (!isScrolling) {
                    // The flag is set before the listener check, so it stays true while the
                    // listeners run.
                    isScrolling = true;
                    Iterator it = scrollingListeners.iterator();
                    // Each listener is told in turn.
                    while (it.hasNext()) {
                        ((OnScrollingListener) it.next()).onScrollingStarted(this);
                    }
                }
            } else {
                // 此时还没有手动touch滑动,所以offset为0
                itemsLayout = null;
                // The cached rows are centred on the old item, so they are dropped and rebuilt
                // around the new one at zero offset.
                valueLayout = null;
                scrollOffset = 0;

                // Assigned before the listeners run, so getCurrentItem inside onChanged returns
                // the new index.
                currentItem = index;
                Iterator it = changingListeners.iterator();
                // Each listener is told in turn.
                while (it.hasNext()) {
                    ((OnChangingListener) it.next()).onChanged(this, index);
                }
                invalidate();
            }
        }
    }

    /**
     * Sets wheel cyclic mode.
     *
     * @param isCyclic the flag to set wheel cyclic mode
     */
    public void setCyclic(boolean isCyclic) {
        // invalidate only queues a redraw, so the draw runs after the resets below. Cyclic mode
        // changes which rows around currentItem get text, so the layouts must be rebuilt.
        this.isCyclic = isCyclic;
        invalidate();

        itemsLayout = null;
        valueLayout = null;
        scrollOffset = 0;
    }

    /**
     * Set the the specified scrolling interpolator
     *
     * @param interpolator the interpolator
     */
    public void setInterpolator(Interpolator interpolator) {
        // Stops the old scroller so its animation does not go on after the new Scroller replaces
        // it.
        scroller.forceFinished(true);
        scroller = new Scroller(getContext(), interpolator);
    }

    // --------------------设置label & visibleItems---------------------------------

    /**
     * Gets count of visible items
     *
     * @return the count of visible items
     */
    @SuppressWarnings("unused")
    public int getVisibleItems() {
        return visibleItems;
    }

    /**
     * Sets the desired count of visible items. Actual amount of visible items depends on wheel layout parameters. To apply changes and rebuild
     * view call measure().
     *
     * @param count the desired count for visible items
     */
    public void setVisibleItems(int count) {
        // count must be at least 1, because getItemHeight's fallback and the gradient bounds in
        // onDraw divide by visibleItems.
        visibleItems = count;
        invalidate();
    }

    /**
     * Sets the label
     *
     * @param newLabel the label to set
     */
    public void setLabel(String newLabel) {
        // An equal label does nothing. A change drops only labelLayout; labelWidth is recomputed
        // only in calculateWidth.
        if ((label == null || !label.equals(newLabel))) {
            label = newLabel;
            labelLayout = null;
            invalidate();
        }
    }

    /**
     * Returns value of wheel label
     *
     * @return the wheel label
     */
    @SuppressWarnings("unused")
    public String getLabel() {
        return label;
    }

    // -------------------------响应事件的监听(滚动&&改变)------------------------------

    /**
     * Adds wheel changing listener
     *
     * @param listener the listener
     */
    public void addChangingListener(OnChangingListener listener) {
        // The list allows duplicates, so a listener added twice is told twice; remove takes out
        // one occurrence.
        changingListeners.add(listener);
    }

    /**
     * Removes wheel changing listener
     *
     * @param listener the listener
     */
    public void removeChangingListener(OnChangingListener listener) {
        changingListeners.remove(listener);
    }

    /**
     * Adds wheel scrolling listener
     *
     * @param listener the listener
     */
    public void addScrollingListener(OnScrollingListener listener) {
        scrollingListeners.add(listener);
    }

    /**
     * Removes wheel scrolling listener
     *
     * @param listener the listener
     */
    public void removeScrollingListener(OnScrollingListener listener) {
        scrollingListeners.remove(listener);
    }

    /**
     * 计算宽度,创建一些basic对象
     * @param widthSize 指定的宽度
     * @param mode      精确定义方式
     * @return          计算后的宽度
     */
    public final int calculateWidth(int widthSize, int mode) {
        // Paints and drawables are created on the first measure and reused afterwards; onDraw
        // relies on them existing.
        if (itemPaint == null) {
            itemPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.FAKE_BOLD_TEXT_FLAG);
            // setTextSize takes pixels, so 50 is not scaled for screen density.
            itemPaint.setTextSize(50);
        }

        if (labelPaint == null) {
            labelPaint = new TextPaint(
                    Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.FAKE_BOLD_TEXT_FLAG);
            labelPaint.setTextSize(50);
            labelPaint.setShadowLayer(0.1f, 0, 0.1f, 0xFFC0C0C0);
        }

        if (centerDrawable == null) {
            centerDrawable = getContext().getResources().getDrawable(R.drawable.val_timeselect);
        }

        if (topGradient == null) {
            topGradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    GRADIENT_COLORS);
        }

        if (bottomGradient == null) {
            bottomGradient = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                    GRADIENT_COLORS);
        }
        // Set on every measure pass, replacing any background set from outside.
        setBackgroundResource(R.drawable.back_timeselect);

        // 按最大文本长度估算item宽度
        int countTextLenth = getMaxTextLength();
        // getMaxTextLength gives 5 with an adapter and 0 without one. If "0" measures 28 px, the
        // items column is 5 × 28 = 140, and 150 after PADDING.
        if (countTextLenth > 0) {
            float textWidth = (float) Math.ceil(Layout.getDesiredWidth("0", itemPaint));

            itemsWidth = (int) (countTextLenth * textWidth);
        } else {
            itemsWidth = 0;
        }
        // PADDING is added even with no adapter, so itemsWidth is at least 10 and layouts are
        // still built, holding blank rows.
        itemsWidth += PADDING;

        labelWidth = 0;
        if (label != null && label.length() > 0) {
            labelWidth = (int) Math.ceil(Layout.getDesiredWidth(label, labelPaint));
        }

        boolean recalculate = true;
        if (mode != View.MeasureSpec.EXACTLY) {
            // Example: items 150 + label 80 + 2 × PADDING 20 + LABEL_OFFSET 8 gives a wanted width
            // of 258.
            int width = itemsWidth + labelWidth + 2 * PADDING;
            if (labelWidth > 0) {
                width += LABEL_OFFSET;
            }

            // Check against our minimum width
            width = Math.max(width, getSuggestedMinimumWidth());

            // AT_MOST
            if (mode != View.MeasureSpec.AT_MOST || widthSize >= width) {
                // In UNSPECIFIED mode, or AT_MOST with enough room, the wanted width is used and
                // the column widths stay as they are. AT_MOST with less room, for example 200 <
                // 258, falls through to the split below.
                widthSize = width;
                recalculate = false;
            }
        }

        if (recalculate) {
            // 如果exactly或者自适应
            int width = widthSize - LABEL_OFFSET - 2 * PADDING;
            // With no room left, the label is dropped and the items get width + LABEL_OFFSET,
            // which is positive only when widthSize exceeds 20.
            if (width <= 0) {
                labelWidth = itemsWidth = 0;
            }
            if (labelWidth > 0) {
                // Proportional split: 150 × 172 / 230 = 112.17, truncated to 112 for items,
                // leaving 60 for the label.
                double newWidthItems = (double) itemsWidth * width / (itemsWidth + labelWidth);
                itemsWidth = (int) newWidthItems;
                labelWidth = width - itemsWidth;
            } else {
                // Without a label no gap is needed, so LABEL_OFFSET is given back to the items.
                itemsWidth = width + LABEL_OFFSET;
            }
        }

        // Layouts are built only for a positive item width; onDraw checks the same condition
        // before drawing text.
        if (itemsWidth > 0) {
            createLayouts(itemsWidth, labelWidth);
        }

        // The result may be the wanted width instead of the size that was passed in.
        return widthSize;
    }

    /**
     * Creates layouts
     *
     * @param widthItems    width of items layout
     * @param widthLabel    width of label layout
     */
    public final void createLayouts(int widthItems, int widthLabel) {
        // A layout is rebuilt only when it is missing or wider than allowed; a narrower one is
        // widened in place.
        if (itemsLayout == null || itemsLayout.getWidth() > widthItems) {
            boolean isScrolling = this.isScrolling;

            StringBuilder itemsBuilder = new StringBuilder();
            // 3
            int addItems = visibleItems / 2 + 1;
            for (int i = currentItem - addItems; i <= currentItem + addItems; i++) {
                // At rest the current row is left blank here, because valueLayout draws it. While
                // scrolling it is part of the moving rows.
                if (isScrolling || i != currentItem) {
                    String itemText = null;
                    // 通过adapter获取所需要的内容(默认的是""空字符串)
                    if (adapter != null && ((ArrayWheelAdapter) adapter).items.length > 0) {
                        int count = ((ArrayWheelAdapter) adapter).items.length;
                        // Non-cyclic rows beyond either end stay empty lines. In cyclic mode they
                        // wrap, for example i = −2 with 12 items becomes index 10.
                        if ((i >= 0 && i < count) || isCyclic) {
                            int itemIndex = i;
                            while (itemIndex < 0) {
                                itemIndex += count;
                            }
                            itemIndex %= count;

                            itemText = ((ArrayWheelAdapter) adapter).items[itemIndex];
                        }
                    }
                    if (itemText != null) {
                        itemsBuilder.append(itemText);
                    }
                }
                // A newline follows every row but the last, so blank rows still take their line
                // and the line positions stay fixed.
                if (i < currentItem + addItems) {
                    itemsBuilder.append("\n");
                }
            }
            String itemsText = itemsBuilder.toString();

            // With a label, the items are right-aligned against it; without one, they are centred.
            Layout.Alignment alignment = (widthLabel > 0) ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_CENTER;
            // Spacing multiplier 1 plus 15 px extra between lines; getItemHeight measures line
            // tops, so the 15 px is part of itemHeight.
            itemsLayout = new StaticLayout(itemsText, itemPaint, widthItems, alignment, 1, 15, false);

        } else {
            itemsLayout.increaseWidthTo(widthItems);
        }

        // The separate value row exists only at rest; while scrolling it is set to null in the
        // branch below.
        if (!isScrolling && (valueLayout == null || valueLayout.getWidth() > widthItems)) {
            String text = null;
            if (getAdapter() != null) {
                String[] items = ((ArrayWheelAdapter) getAdapter()).items;
                if (currentItem >= 0 && currentItem < items.length) {
                    text = items[currentItem];
                }
            }
            // An out-of-range currentItem or missing adapter gives an empty value row instead of
            // an exception.
            text = text == null ? "" : text;

            Layout.Alignment alignment = (widthLabel > 0) ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_CENTER;
            // The selected value uses labelPaint, so it gets the label's shadow and the colour
            // onDraw sets on that paint.
            valueLayout = new StaticLayout(text, labelPaint, widthItems, alignment, 1, 15, false);
        } else if (isScrolling) {
            valueLayout = null;
        } else {
            valueLayout.increaseWidthTo(widthItems);
        }

        if (widthLabel > 0) {
            if (labelLayout == null || labelLayout.getWidth() > widthLabel) {
                // ALIGN_NORMAL starts the label at the left of its column, next to the
                // right-aligned items.
                labelLayout = new StaticLayout(label, labelPaint, widthLabel, Layout.Alignment.ALIGN_NORMAL, 1, 15, false);

            } else {
                labelLayout.increaseWidthTo(widthLabel);
            }
        }
    }

    /**
     * 供手势/消息处理类调用:重新发送滚动消息
     */
    public static void sendScrollMessage(SelectTimeItemView view) {
        // Drops any pending scroll or justify message and queues a fresh scroll message, so only
        // one is ever pending.
        view.setNextMessage(MESSAGE_SCROLL);
    }

    /**
     * Scroll the wheel
     *
     * @param offset the scrolling offset
     */
    public static void scrollBy(SelectTimeItemView view, int offset) {
        // The new distance is added on top of any offset left from earlier calls.
        offset += view.scrollOffset;
        // 相对上次scrollOffset的item变化
        int itemHeight = view.getItemHeight();
        // Integer division counts the whole items passed, truncating toward zero. Example:
        // itemHeight 60, old offset 20 plus 130 gives 150, so needItem is 2. Positive offsets step
        // to earlier items: 7 becomes 5.
        int needItem = offset / itemHeight;

        int currentItem = view.currentItem - needItem;
        if (view.isCyclic && ((ArrayWheelAdapter) view.adapter).items.length > 0) {

            // 滑动到底部,重置位置到顶部的第一个item(padding)
            while (currentItem < 0) {
                // Cyclic wrap keeps currentItem inside the items, for example −1 with 12 items
                // becomes 11.
                currentItem += ((ArrayWheelAdapter) view.adapter).items.length;
            }
            currentItem %= ((ArrayWheelAdapter) view.adapter).items.length;

        } else if (view.isScrolling) {
            // 1.拖拽底部,那就维持在最底部(原来一个的item(padding))
            // 2.超出上阈值,重置
            if (currentItem < 0) {
                // Past the top while dragging, only the steps that exist are used and the rest
                // stays in scrollOffset. Example: currentItem 1 and offset 150 give currentItem 0
                // and scrollOffset 150 − 60 = 90, so the rows show overscroll.
                needItem = view.currentItem;
                currentItem = 0;
            } else if (currentItem >= ((ArrayWheelAdapter) view.adapter).items.length) {
                // Past the bottom, for example 12 items, currentItem 10 and offset −250: needItem
                // −4 is reduced to −1, currentItem becomes 11, and scrollOffset becomes −250 + 60
                // = −190.
                needItem = view.currentItem - ((ArrayWheelAdapter) view.adapter).items.length + 1;
                // 最底部
                currentItem = ((ArrayWheelAdapter) view.adapter).items.length - 1;
            }
        } else {
            // When not dragging, currentItem is clamped to the valid range, but needItem keeps its
            // unclamped value for the offset below.
            currentItem = Math.min(Math.max(currentItem, 0), ((ArrayWheelAdapter) view.adapter).items.length - 1);
        }

        if (currentItem != view.currentItem) {
            // setCurrentItem resets scrollOffset to 0 and tells the changing listeners, so the
            // assignment below must come after it.
            view.setCurrentItem(currentItem, false);
        } else {
            view.invalidate();
        }

        view.scrollOffset = offset - needItem * itemHeight;
        if (view.scrollOffset > view.getHeight()) {
            // Only positive offsets above the view height are folded, into the range height to
            // 2·height−1. Example: height 300 and offset 700 give 100 + 300 = 400.
            view.scrollOffset = view.scrollOffset % view.getHeight() + view.getHeight();
        }
    }

    /**
     * 供手势/消息处理类读取item高度
     */
    public static int itemHeightOf(SelectTimeItemView view) {
        // Gives other classes the same cached-or-derived item height used internally.
        return view.getItemHeight();
    }

    /**
     * Calculates desired height for layout
     *
     * @param layout  the source layout
     * @return        the desired layout height
     */
    private int getDesiredHeight(Layout layout) {
        if (layout == null) {
            // No items layout means no rows to size, so the view asks for no height.
            return 0;
        }

        // Example: itemHeight 75 with 5 visible items gives 375 − 35 = 340, raised to the
        // suggested minimum height if that is larger.
        int desired = getItemHeight() * visibleItems - 35;
        desired = Math.max(desired, getSuggestedMinimumHeight());
        return desired;
    }

    /**
     * Returns height of wheel item
     *
     * @return the item height
     */
    @SuppressWarnings("unused")
    private int getItemHeight() {
        // Once nonzero, the value is cached and never recomputed, even if the text size or layout
        // changes later.
        if (itemHeight != 0) {
            return itemHeight;
        }

        if (itemsLayout != null && itemsLayout.getLineCount() > 2) {
            itemHeight = itemsLayout.getLineTop(2) - itemsLayout.getLineTop(1);
            return itemHeight;
        }

        // This fallback is not cached. Before layout, getHeight() is 0, so the result is 0.
        return getHeight() / visibleItems;
    }

    /**
     * Calculates max text length for wheel items
     *
     * @return the max text length
     */
    private int getMaxTextLength() {
        if (getAdapter() == null) {
            return 0;
        }

        // A fixed width of 5 characters is used whatever the actual item strings are.
        return 5;
    }

    /**
     * Sends delayed message to listener executor
     *
     * @param message
     *            the message to set
     */
    private void setNextMessage(int message) {
        // Clearing both message kinds first means a new scroll or justify replaces any pending
        // one.
        clearMessages();
        animationHandler.sendEmptyMessage(message);
    }

    /**
     * Clears listener executor messages
     */
    private void clearMessages() {
        animationHandler.removeMessages(MESSAGE_SCROLL);
        animationHandler.removeMessages(MESSAGE_JUSTIFY);
    }

    /*
     * Measures view dimensions
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Width is computed first because calculateWidth builds itemsLayout, which
        // getDesiredHeight needs and from which getItemHeight measures.
        int width = calculateWidth(widthSize, widthMode);

        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            height = getDesiredHeight(itemsLayout);

            // AT_MOST
            if (heightMode == MeasureSpec.AT_MOST) {
                // AT_MOST caps the desired height; EXACTLY above ignores it.
                height = Math.min(height, heightSize);
            }
        }
        // Calculated values
        setMeasuredDimension(width, height);
    }

    /**
     * Draws the wheel 对于整个布局,都是需要绘制的
     */
    @Override
    @SuppressLint("DrawAllocation")
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Layouts set to null by setCurrentItem, finishScrolling and others are rebuilt here. If
        // the view was never measured, its current width is treated as exact.
        if (itemsLayout == null) {
            if (itemsWidth == 0) {
                calculateWidth(getWidth(), MeasureSpec.EXACTLY);
            } else {
                createLayouts(itemsWidth, labelWidth);
            }
        }

        if (itemsWidth > 0) {
            canvas.save();
            // Moves the text right by PADDING and up by PADDING for everything drawn until the
            // matching restore.
            canvas.translate(PADDING, -PADDING);
            // scrollOffset存为负数,那么画布相当于要向上移动
            canvas.save();
            canvas.translate(0, -itemsLayout.getLineTop(1) + scrollOffset);

            itemPaint.setColor(0xff000000);
            itemPaint.drawableState = getDrawableState();
            itemsLayout.draw(canvas);

            canvas.restore();
            // 描绘在一个固定的位置
            labelPaint.setColor(0xf0000000);
            labelPaint.drawableState = getDrawableState();

            // label与中间的item对齐
            Rect bounds = new Rect();
            // In the untranslated canvas, line visibleItems/2 sits where the current row appears
            // after the −lineTop(1) shift. With 5 rows, lineTop(2) matches lineTop(3) −
            // lineTop(1). This puts the label and value level with the centre row.
            itemsLayout.getLineBounds(visibleItems / 2, bounds);

            if (labelLayout != null) {
                canvas.save();
                // The label is placed LABEL_OFFSET right of the items. It ignores scrollOffset, so
                // it stays still while the rows move.
                canvas.translate(itemsLayout.getWidth() + LABEL_OFFSET, bounds.top);
                labelLayout.draw(canvas);
                canvas.restore();
            }

            // 记录的是绝对坐标(在0-高之间浮动)
            if (valueLayout != null) {
                canvas.save();
                // The value row follows scrollOffset, so it moves with the rest of its row.
                canvas.translate(0, bounds.top + scrollOffset);
                valueLayout.draw(canvas);
                canvas.restore();
            }

            // Undoes the PADDING translation before the overlays, which use full view coordinates.
            canvas.restore();
        }

        // draw rect
        int center = getHeight() / 2;
        // The highlight band is one item tall and centred on the view height.
        int offset = getItemHeight() / 2;
        centerDrawable.setBounds(0, center - offset, getWidth(), center + offset);
        centerDrawable.draw(canvas);

        // draw top bottom
        topGradient.setBounds(0, 0, getWidth(), getHeight() / visibleItems);
        topGradient.draw(canvas);

        bottomGradient.setBounds(0, getHeight() - getHeight() / visibleItems, getWidth(), getHeight());
        bottomGradient.draw(canvas);
    }

    /**
     * 触摸事件
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (getAdapter() == null) {
            // With no adapter, touches are consumed and nothing moves.
            return true;
        }
        // up事件
        if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
            // When the detector does not handle the release, the wheel snaps through justify.
            // Returning true below keeps this view receiving the whole touch stream.
            justify();
        }
        return true;
    }
    // Scrolling duration
    private static final int SCROLLING_DURATION = 400;

    // Minimum delta for scrolling
    private static final int MIN_DELTA_FOR_SCROLLING = 1;

    // Message handler
    public final AppMessageHandler animationHandler = new AppMessageHandler(2, this);

    /**
     * Justifies wheel
     */
    public final void justify() {
        if (adapter == null) {
            return;
        }

        // The justify scroll below starts from 0, so the last-offset tracking starts from 0 too.
        lastScrollOffset = 0;
        int offset = scrollOffset;
        int itemHeight = getItemHeight();
        // A positive offset (rows pulled down) can move only if an earlier item exists. A zero or
        // negative offset can move only if a later item exists.
        boolean needToIncrease = offset > 0 ? currentItem > 0 : currentItem < ((ArrayWheelAdapter) adapter).items.length - 1;

        // 「无限」或「需要滚动到下一个位置」,且偏移超过半个item
        if ((isCyclic || needToIncrease) && Math.abs((float) offset) > (float) itemHeight / 2) {
            // Past half an item, the target moves one item plus 1 px toward the neighbour.
            // Example: itemHeight 60 and offset 40 give 40 − 61 = −21. Offset 20, or 40 at the
            // first item in non-cyclic mode, stays as it is.
            if (offset < 0) {
                offset += itemHeight + MIN_DELTA_FOR_SCROLLING;
            } else {
                offset -= itemHeight + MIN_DELTA_FOR_SCROLLING;
            }
        }

        // A remaining offset of 1 px or less ends the scroll at once; otherwise a 400 ms scroll
        // runs, driven by MESSAGE_JUSTIFY.
        if (Math.abs(offset) > MIN_DELTA_FOR_SCROLLING) {
            scroller.startScroll(0, 0, 0, offset, SCROLLING_DURATION);
            setNextMessage(MESSAGE_JUSTIFY);
        } else {
            finishScrolling();
        }
    }

    // ---------------手动滑动触发效果的监听------------------------

    // 手动滑动到静止之间效果的异步任务
    private static final int MESSAGE_SCROLL = 0;
    private static final int MESSAGE_JUSTIFY = 1;

    /**
     * Class for gesture listeners
     */
    public final ViewGestureListener gestureListener = new ViewGestureListener(0, this);

    /**
     * Ends any scroll state and returns the wheel to rest.
     */
    public final void finishScrolling() {
        // isScrolling is cleared only after the listeners are told.
        if (isScrolling) {
            Iterator it = scrollingListeners.iterator();
            // Each listener is told in turn.
            while (it.hasNext()) {
                ((OnScrollingListener) it.next()).onScrollingFinished(this);
            }
            isScrolling = false;
        }

        // With isScrolling now false, the next draw rebuilds the rows with the current item in
        // valueLayout again, at zero offset.
        itemsLayout = null;
        valueLayout = null;
        scrollOffset = 0;
        invalidate();
    }
}
