/*
 * Wraps a callback's background work in an Observable. doBackground runs on the io scheduler and
 * may emit any number of values, and accept receives each one on the main thread.
 */
package stark.common.basic.utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs work on the io scheduler and hands each emitted value to the main thread.
 */
public class RxUtil {

    public static <T> Disposable create(Callback<T> callback) {
        return Observable.create((ObservableEmitter<T> emitter) -> {
            callback.doBackground(emitter);
            // Completes once doBackground returns; an exception thrown there ends the stream and
            // is only printed.
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(callback::accept, Throwable::printStackTrace);
    }

    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T t);
    }
}
