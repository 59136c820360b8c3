// Stand-in for the New Relic agent's TraceFieldInterface (android-agent 6.3.1), replacing the agent's
// copy on the class path. The agent's build plugin, which is not part of this build, added
// _nr_setTrace to each class it marked with this interface; here the method defaults to keeping no
// trace, so those classes compile as written.
package com.newrelic.agent.android.api.v2;

import com.newrelic.agent.android.tracing.Trace;

public interface TraceFieldInterface {
    default void _nr_setTrace(Trace trace) {
    }
}
