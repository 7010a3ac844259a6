package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import unnamed.ActionWeakReference;

/**
 * Holds one request and a weak reference to its target. Subclasses report success through complete
 * and failure through error.
 */
public abstract class a {

    public final Picasso picasso;
    public final Request request;
    public final ActionWeakReference target;
    public final int memoryPolicy;
    public final int networkPolicy;
    public final int errorResId;
    public final Drawable errorDrawable;
    public final String key;
    public final Object tag;

    public boolean cancelled;
    public boolean k;

    public final boolean skipMemoryCache;

    public a(Picasso picasso, Object target, Request request, int memoryPolicy, int networkPolicy, int errorResId, Drawable errorDrawable, String key, Object tag, boolean skipMemoryCache) {
        this.picasso = picasso;
        this.request = request;
        // Holding the target weakly lets it be collected. A null target leaves the
        // reference null, so getTarget() returns null.
        this.target = target == null ? null : new ActionWeakReference(this, target, picasso.referenceQueue);
        this.memoryPolicy = memoryPolicy;
        this.networkPolicy = networkPolicy;
        this.skipMemoryCache = skipMemoryCache;
        this.errorResId = errorResId;
        this.errorDrawable = errorDrawable;
        this.key = key;
        // Without a tag, the object serves as its own tag.
        this.tag = tag != null ? tag : this;
    }

    public abstract void complete(Bitmap bitmap, Picasso.LoadedFrom from);

    public abstract void error(Exception exception);

    public void cancel() {
        this.cancelled = true;
    }

    /**
     * Returns null if no target was given or it has been collected.
     */
    public Object getTarget() {
        return target == null ? null : target.get();
    }
}
