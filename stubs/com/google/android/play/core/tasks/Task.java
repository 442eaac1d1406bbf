// Stand-in for Play Core's task (com.google.android.play.core.tasks), which no registry here serves:
// the result of an in-app review call.
package com.google.android.play.core.tasks;

public abstract class Task<ResultT> {

    public abstract boolean isSuccessful();

    public abstract ResultT getResult();

    public abstract Exception getException();

    /** The stand-in's tasks are already complete, so the listener runs at once. */
    public Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
        listener.onComplete(this);
        return this;
    }
}
