package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.Reference;

import unnamed.ActionWeakReference;

/**
 * Holds one request and a weak reference to its target. Subclasses report success through b and
 * failure through c.
 */
public abstract class a {

    public final Picasso a;
    public final Request b;
    public final ActionWeakReference c;
    public final int e;
    public final int f;
    public final int g;
    public final Drawable h;
    public final String i;
    public final Object j;

    public boolean l;
    public boolean k;

    public final boolean d;

    public a(Picasso picasso, Object target, Request request, int memoryPolicy, int networkPolicy, int errorResId, Drawable errorDrawable, String key, Object tag, boolean skipMemoryCache) {
        this.a = picasso;
        this.b = request;
        // Holding the target weakly lets it be collected. A null target leaves c null, so d()
        // returns null.
        this.c = target == null ? null : new ActionWeakReference(this, target, picasso.referenceQueue);
        this.e = memoryPolicy;
        this.f = networkPolicy;
        this.d = skipMemoryCache;
        this.g = errorResId;
        this.h = errorDrawable;
        this.i = key;
        // Without a tag, the object serves as its own tag.
        this.j = tag != null ? tag : this;
    }

    public abstract void b(Bitmap bitmap, Picasso.LoadedFrom from);

    public abstract void c(Exception exception);

    public void a() {
        this.l = true;
    }

    /**
     * Returns null if no target was given or it has been collected.
     */
    public Object d() {
        Reference target = this.c;
        return target == null ? null : target.get();
    }
}
