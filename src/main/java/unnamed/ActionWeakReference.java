package unnamed;

import com.squareup.picasso.a;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Holds a request's target weakly and remembers the request it belongs to.
 */
public class ActionWeakReference extends WeakReference<Object> {
    public final a action;

    public ActionWeakReference(a action, Object target, ReferenceQueue<Object> queue) {
        // Once target is collected, this reference is put on queue, and action can still be read
        // from it.
        super(target, queue);
        this.action = action;
    }
}
