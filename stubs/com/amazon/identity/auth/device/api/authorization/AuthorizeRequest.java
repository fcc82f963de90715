// Stand-in for Login with Amazon's AuthorizeRequest (Login with Amazon SDK, which can't be had
// here).
package com.amazon.identity.auth.device.api.authorization;

import com.amazon.identity.auth.device.api.workflow.RequestContext;

public class AuthorizeRequest {
    final RequestContext context;

    AuthorizeRequest(RequestContext context) {
        this.context = context;
    }

    public static class Builder {
        private final RequestContext context;

        public Builder(RequestContext context) {
            this.context = context;
        }

        public Builder addScopes(ProfileScope... scopes) {
            return this;
        }

        public AuthorizeRequest build() {
            return new AuthorizeRequest(context);
        }
    }
}
