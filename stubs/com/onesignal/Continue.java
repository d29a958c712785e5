// Stand-in for com.onesignal.Continue (OneSignal SDK): the Java-side continuation passed to the
// SDK's asynchronous calls.
package com.onesignal;

/**
 * Receives the result of an asynchronous OneSignal call. none() ignores it.
 */
public abstract class Continue<R> {

    /** Called with the call's result. */
    public abstract void resume(R result);

    /** A continuation that does nothing with the result. */
    public static <R> Continue<R> none() {
        return new Continue<R>() {
            @Override
            public void resume(R result) {
            }
        };
    }
}
