package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.inject.Provider;

import java.util.Map;

// Runs one of several deferred tasks, chosen by the kind value.
public final class a implements Runnable {

    /**
     * Selects the branch in run(): 0 and 1 go to ComponentRuntime, any other value goes to
     * EventBus.
     */
    public final int a;
    public final Object c;
    public final Object b;

    public a(Object target, Object argument, int kind) {
        this.a = kind;
        this.c = target;
        this.b = argument;
    }

    @Override
    public final void run() {
        int kind = this.a;
        Object argument = this.b;
        Object target = this.c;
        // The casts in each branch must match the kind given at construction, or run() throws
        // ClassCastException.
        switch (kind) {
            case 0:
                ComponentRuntime.d((OptionalProvider) target, (Provider) argument);
                return;
            case 1:
                ComponentRuntime.c((LazySet) target, (Provider) argument);
                return;
            default:
                EventBus.a((Map.Entry) target, (Event) argument);
        }
    }
}
