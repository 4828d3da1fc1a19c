// Stand-in for UnPeekLiveData (com.kunminx.architecture): a MutableLiveData whose observers only get values set after they subscribe.
package com.kunminx.architecture.ui.callback;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

public class UnPeekLiveData<T> extends MutableLiveData<T> {

    private int version;
    private boolean allowNullValue;
    private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

    public UnPeekLiveData() {
        super();
    }

    public UnPeekLiveData(T value) {
        super(value);
    }

    @Override
    public void setValue(T value) {
        if (value == null && !allowNullValue) return;
        version++;
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        if (value == null && !allowNullValue) return;
        super.postValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrap(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrap(observer));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        Observer<T> wrapper = wrappers.remove(observer);
        super.removeObserver(wrapper != null ? wrapper : (Observer<? super T>) observer);
    }

    private Observer<T> wrap(Observer<? super T> observer) {
        Observer<T> existing = wrappers.get(observer);
        if (existing != null) return existing;
        final int startVersion = version;
        Observer<T> wrapper = new Observer<T>() {
            @Override
            public void onChanged(T t) {
                if (version > startVersion) observer.onChanged(t);
            }
        };
        wrappers.put(observer, wrapper);
        return wrapper;
    }

    public static class Builder<T> {
        private boolean isAllowNullValue;

        public Builder<T> setAllowNullValue(boolean allowNullValue) {
            this.isAllowNullValue = allowNullValue;
            return this;
        }

        public UnPeekLiveData<T> create() {
            UnPeekLiveData<T> liveData = new UnPeekLiveData<>();
            liveData.allowNullValue = isAllowNullValue;
            return liveData;
        }
    }
}
