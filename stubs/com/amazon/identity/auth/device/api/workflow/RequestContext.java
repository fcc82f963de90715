// Stand-in for Login with Amazon's RequestContext (Login with Amazon SDK, which can't be had
// here): it holds the listeners that authorization results go to.
package com.amazon.identity.auth.device.api.workflow;

import android.content.Context;
import com.amazon.identity.auth.device.api.authorization.AuthorizeListener;
import java.util.ArrayList;
import java.util.List;

public class RequestContext {
    public final List<AuthorizeListener> listeners = new ArrayList<>();

    private RequestContext() {}

    public static RequestContext create(Context context) {
        return new RequestContext();
    }

    public void onResume() {}

    public void registerListener(AuthorizeListener listener) {
        listeners.add(listener);
    }
}
