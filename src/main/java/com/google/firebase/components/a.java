package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.inject.Provider;

import java.util.Map;

// Runs one of several deferred tasks, chosen by the kind value.
public final class a implements Runnable {

    /**
     * Selects the branch in run(): 0 sets an OptionalProvider, 1 adds to a LazySet, any other
     * value hands the event to an EventBus handler.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public a(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // The casts in each branch must match the kind given at construction, or run() throws
        // ClassCastException.
        switch (kind) {
            case 0:
                ((OptionalProvider) target).set((Provider) argument);
                return;
            case 1:
                ((LazySet) target).add((Provider) argument);
                return;
            default:
                ((EventHandler) ((Map.Entry) target).getKey()).handle((Event) argument);
        }
    }
}
