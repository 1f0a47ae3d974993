/*
 * setGifImageResource sets the GIF as a still image and also decodes it as a Movie. While a movie
 * exists, onMeasure sizes the view to the GIF, and onDraw picks the frame from elapsed uptime and
 * then asks to be drawn again.
 */
package com.velmetra.krutidev.chanakya.unicode.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows a GIF resource and plays it in a loop. Where the GIF cannot be decoded as a movie, its
 * first frame shows as a still image.
 */
public class GifImageView extends ImageView {

    /**
     * Null when the resource could not be decoded as a movie; measuring and drawing then fall back
     * to ImageView.
     */
    public Movie movie;
    public long movieStart;

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Movie draws on software canvases only.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setGifImageResource(int resId) {
        setImageResource(resId);
        movie = Movie.decodeStream(getResources().openRawResource(resId));
        movieStart = 0;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            setMeasuredDimension(movie.width(), movie.height());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie == null) {
            super.onDraw(canvas);
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (movieStart == 0) {
            movieStart = now;
        }
        int duration = movie.duration();
        // Example: a duration of 1000 ms with 2350 ms elapsed gives time 350; a zero duration
        // stays on frame 0 instead of dividing by zero.
        movie.setTime(duration > 0 ? (int) ((now - movieStart) % duration) : 0);
        movie.draw(canvas, 0, 0);
        // Invalidating inside onDraw requests the next frame at once, which keeps the loop
        // running.
        invalidate();
    }
}
