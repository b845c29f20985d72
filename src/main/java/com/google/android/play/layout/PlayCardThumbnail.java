/*
 * Wraps a card's thumbnail image in a FrameLayout and finds the image child by an id taken from an
 * attribute, with a default id. It reports the bottom of that image as its baseline, so parent
 * layouts can align on it. A size attribute is also read into thumbnailSize.
 */
package com.google.android.play.layout;
import com.google.android.apps.vr.home.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import unnamed.PlayTextViewAttrs;

/**
 * A frame around the thumbnail image of a card.
 */
public class PlayCardThumbnail extends FrameLayout {

    private final int imageViewId;

    private int thumbnailSize;

    private ImageView imageView;

    public PlayCardThumbnail(Context context) {
        this(context, null);
    }

    public PlayCardThumbnail(Context context, AttributeSet attrs) {
        super(context, attrs);

        final TypedArray a = context.obtainStyledAttributes(attrs, PlayTextViewAttrs.THUMBNAIL);
        // A layout can name a different image child through the attribute; otherwise the default
        // id is used.
        imageViewId = a.getResourceId(PlayTextViewAttrs.THUMBNAIL_IMAGE_ID,
                R.id.play_card_thumbnail_foreground);
        thumbnailSize = a.getDimensionPixelSize(PlayTextViewAttrs.THUMBNAIL_SIZE, 0);
        a.recycle();

        int paddingStart = ViewCompat.getPaddingStart(this);
        int paddingTop = getPaddingTop();
        int paddingEnd = ViewCompat.getPaddingEnd(this);
        int paddingBottom = getPaddingBottom();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This must run before getBaseline, which dereferences imageView.
        imageView = (ImageView) findViewById(imageViewId);
    }

    /**
     * Uses the measured height, so the value is meaningful only after a measure pass.
     */
    @Override
    public int getBaseline() {
        // The baseline is the bottom of the image.
        return getPaddingTop() + imageView.getMeasuredHeight();
    }
}
