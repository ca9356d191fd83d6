/*
 * Reusable-object queue. obtain takes a queued object and has the subclass reset it, or has the
 * subclass create one when the queue is empty. recycle puts an object back for later reuse.
 */
package com.callerix.cloudclassroom_gxygwypx.view;

import java.util.LinkedList;
import java.util.Queue;

/**
 * 对象池
 */
abstract class ObjectPool<T> {
    private Queue<T> pool = new LinkedList<T>();
    private int maxSize = 16;

    protected abstract T create();

    protected abstract T reset(T obj);

    public final T obtain() {
        if (this.pool.size() == 0)
            return create();
        return reset(this.pool.poll());
    }

    public final void recycle(T obj) {
        if (obj == null) return;
        // Nulls are ignored, and once 16 objects are queued, further recycled ones are dropped.
        if (this.pool.size() < this.maxSize)
            this.pool.offer(obj);
    }
}
