/*
 * Holds one image-load request together with a weakly referenced target, so keeping the request
 * does not keep the target alive. The constructor wraps a non-null target in an a_3 registered on
 * the Picasso instance's referenceQueue. Once the target is collected, that reference is enqueued
 * and its field a points back to this object. Subclasses supply the two abstract methods.
 */
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public abstract class a_2<T> {
    /**
     * Weak reference to the target that also keeps the action it belongs to.
     */
    public static class a_3<M> extends WeakReference<M> {
        /**
         * Points back to the owning object, so it can be read from the reference after the
         * reference is dequeued.
         */
        public final a_2 a;

        public a_3(a_2 a, M referent, ReferenceQueue<? super M> q) {
            super(referent, q);
            this.a = a;
        }
    }

    public final Picasso a;
    public final Request b;
    public final WeakReference<T> c;
    public final boolean d;
    public final int e;
    public final int f;
    public final int g;
    public final Drawable h;

    public final String i;
    public final Object j;

    public boolean k;
    public boolean l;

    public a_2(Picasso a, T target, Request b, int e,
           int f, int g, Drawable h, String i, Object j,
           boolean d) {
        this.a = a;
        this.b = b;
        // A null target leaves c null rather than holding an empty reference, so d() checks for
        // both cases.
        this.c = target == null ? null
                : new a_3<T>(this, target, a.referenceQueue);
        this.e = e;
        this.f = f;
        this.d = d;
        this.g = g;
        this.h = h;
        this.i = i;
        // Falls back to this object, so j is never null after construction.
        this.j = (j != null ? j : this);
    }

    public abstract void b(Bitmap result, Picasso.LoadedFrom from);

    public abstract void c(Exception e);

    public void a() {
        // Sets l to true; nothing in this class sets it back to false.
        l = true;
    }

    public T d() {
        // Returns null when no target was given and also when the target has been garbage
        // collected.
        return c == null ? null : c.get();
    }
}
