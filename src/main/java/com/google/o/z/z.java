/*
 * Adapts a map-backed superclass, which keeps each key's values in a Collection, so that per-key
 * results come back typed as List. Typed methods forward to the superclass method of the same
 * purpose and cast its result. Raw Object-key overloads cast the key to K and forward to the typed
 * ones. Each subclass supplies the List handed back through the z() hook.
 */
package com.google.o.z;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

@com.google.o.o.dota
abstract class z<K, V> extends xiaomi<K, V> implements di<K, V> {

    private static final long serialVersionUID = 6588350623831699109L;

    protected z(Map<K, Collection<V>> map) {
        super(map);
    }

    @Override
    public Collection dota(Object key, Iterable values) {
        // The cast to K is unchecked, so a key of another type is not rejected here.
        return o((K) key, values);
    }

    List<V> dota() {
        return cf.z();
    }

    @Override
    public List<V> dota(@Nullable Object key) {
        return (List<V>) super.z(key);
    }

    @Override
    public boolean equals(@Nullable Object object) {
        return super.equals(object);
    }

    @Override
    public Collection hahaha(Object key) {
        return o((K) key);
    }

    @Override
    public Map<K, Collection<V>> hahaha() {
        return super.hahaha();
    }

    /**
     * Each subclass supplies the List that z() below passes to the superclass.
     */
    abstract List<V> o();

    @Override
    public List<V> o(@Nullable K key) {
        return (List<V>) super.hahaha(key);
    }

    @Override
    public List<V> o(@Nullable K key, Iterable<? extends V> values) {
        return (List<V>) super.dota(key, values);
    }

    @Override
    public boolean o(@Nullable K key, @Nullable V value) {
        return super.o(key, value);
    }

    @Override
    Collection xiaomi() {
        return dota();
    }

    @Override
    Collection z() {
        return o();
    }

    @Override
    public Collection z(Object key) {
        return dota(key);
    }
}
