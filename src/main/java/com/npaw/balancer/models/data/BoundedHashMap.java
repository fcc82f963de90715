/*
 * Wraps a LinkedHashMap so that each single read or write runs under one lock. After every put or
 * putAll, it trims the map back to maxSize by dropping entries from the front of its insertion
 * order. For example, with maxSize 2, putting a, b and c leaves b and c.
 */
package com.npaw.balancer.models.data;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Locked LinkedHashMap holding at most maxSize entries; the oldest
 * inserted entries are evicted first.
 */
public class BoundedHashMap<K, V> extends LinkedHashMap<K, V> {

    /**
     * Static, so every instance shares this one lock; it is reentrant, which lets adjust lock
     * again while put or putAll already holds it.
     */
    private static final ReentrantLock LOCK = new ReentrantLock();

    private final int maxSize;

    public BoundedHashMap(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public V get(Object key) {
        try {
            LOCK.lock();
            return super.get(key);
        } finally {
            LOCK.unlock();
        }
    }

    @Override
    public int size() {
        try {
            LOCK.lock();
            return super.size();
        } finally {
            LOCK.unlock();
        }
    }

    @Override
    public boolean isEmpty() {
        try {
            LOCK.lock();
            return super.isEmpty();
        } finally {
            LOCK.unlock();
        }
    }

    @Override
    public V put(K key, V value) {
        try {
            LOCK.lock();
            V v = super.put(key, value);

            adjust();

            return v;
        } finally {
            LOCK.unlock();
        }
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> m) {
        try {
            LOCK.lock();
            super.putAll(m);
            adjust();
        } finally {
            LOCK.unlock();
        }
    }

    @Override
    public V remove(Object key) {
        try {
            LOCK.lock();
            return super.remove(key);
        } finally {
            LOCK.unlock();
        }
    }

    @Override
    public Set<K> keySet() {
        try {
            LOCK.lock();
            // Returns the live key view; the lock covers only fetching the view, not any later
            // iteration over it.
            return super.keySet();
        } finally {
            LOCK.unlock();
        }
    }

    @Override
    public Collection<V> values() {
        try {
            LOCK.lock();
            return super.values();
        } finally {
            LOCK.unlock();
        }
    }

    /**
     * Copies the values into a new HashSet while locked, so the caller can iterate without
     * touching the map; equal values collapse into one element.
     */
    public Set<V> valuesCopy() {
        try {
            LOCK.lock();
            return new HashSet<>(super.values());
        } finally {
            LOCK.unlock();
        }
    }

    /**
     * The map keeps insertion order, so re-putting an existing key does not move it and it can
     * still be the first evicted. A maxSize of 0 empties the map after each put.
     */
    private void adjust() {
        try {
            LOCK.lock();

            while (maxSize < size()) {
                // It pops the first one (the one first inserted)
                Iterator<K> it = keySet().iterator();

                if (it.hasNext()) {
                    it.next();
                    it.remove();
                }
            }
        } finally {
            LOCK.unlock();
        }
    }
}
