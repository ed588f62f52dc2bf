/*
 * Reacts to a configuration response event by passing a Runnable to the object returned by the
 * extension's c(). The task reads "global.privacy" from the event data; for an opt-out value it
 * first checks the configuration shared state and may call x with it. When the parsed status
 * differs from extension field p, it stores the new status: opting out clears several identity
 * fields, removes "ADOBEMOBILE_AID_SYNCED" from the store, and answers and drains the queued
 * events, while any other status queues a reset event when StringUtils.a accepts h. Last, when
 * "experienceCloud.org" passes the !StringUtils.a test, field w is rebuilt from the event data.
 */
package com.adobe.marketing.mobile;

import java.util.Iterator;

public class IdentityListenerConfigurationResponseContent extends ModuleEventListener<IdentityExtension> {
    public IdentityListenerConfigurationResponseContent(final IdentityExtension parentExtension, final EventType eventType, final EventSource eventSource) {
        super(parentExtension, eventType, eventSource);
    }

    @Override
    public void b(final Event event) {
        // A null event is dropped before anything is scheduled, so the Runnable can read event
        // fields without checking for null.
        if (event == null) {
            return;
        }

        a.c().execute(new Runnable() {
            @Override
            public void run() {
                final IdentityExtension extension = IdentityListenerConfigurationResponseContent.this.a;
                // With no event data in field g the task does nothing, not even the privacy
                // comparison.
                EventData configData = event.g;

                if (configData != null) {

                    // when the new configuration opts out, check the privacy of the configuration shared state
                    final MobilePrivacyStatus previousPrivacy = MobilePrivacyStatus.a(configData.g("global.privacy", IdentityConstants.Defaults.a.d));

                    // When "global.privacy" is absent, the default string
                    // IdentityConstants.Defaults.a.d is parsed instead, so that default decides
                    // whether this branch runs.
                    if (previousPrivacy.equals(MobilePrivacyStatus.OPT_OUT)) {
                        final EventData configState = extension.d("com.adobe.module.configuration", event);
                        // The shared state is skipped when it contains "audience.server"; only
                        // otherwise is a ConfigurationSharedStateIdentity built from it and its
                        // own status b checked.
                        if (configState != null && !configState.a("audience.server")) {
                            ConfigurationSharedStateIdentity previousConfig = new ConfigurationSharedStateIdentity();
                            previousConfig.a(configState);

                            if (previousConfig.b.equals(MobilePrivacyStatus.OPT_OUT)) {
                                extension.x(previousConfig);
                            }
                        }
                    }

                    // The event number is captured once so the log entry and the b(...) call below
                    // report the same request.
                    final int requestEventNumber = event.i;
                    // Parses the same key with the same default as previousPrivacy above; this is
                    // the value compared with field p.
                    final MobilePrivacyStatus newPrivacyStatus = MobilePrivacyStatus.a(configData.g("global.privacy", IdentityConstants.Defaults.a.d));
                    // An unchanged status skips all clearing and queueing, and the q() call as
                    // well.
                    if (extension.p != newPrivacyStatus) {
                        extension.p = newPrivacyStatus;
                        Log.c("IdentityExtension", "processPrivacyChange : Processed privacy change request: [%d]. New privacy status is: (%s).", requestEventNumber, extension.p.d);

                        // opting out clears the stored identity fields
                        if (extension.p == MobilePrivacyStatus.OPT_OUT) {
                            // Fields h, i, k, l and o are set to null before the store and queue
                            // work below, so the later calls in this branch see them cleared.
                            extension.h = null;
                            extension.i = null;
                            extension.k = null;
                            extension.l = null;
                            extension.o = null;

                            // remove the sync flag from the data store
                            final LocalStorageService.DataStore dataStore = extension.o();

                            if (dataStore != null) {
                                dataStore.remove("ADOBEMOBILE_AID_SYNCED");
                            }

                            extension.z(null);

                            extension.w();

                            // b receives the captured event number together with the value from
                            // t().
                            extension.b(requestEventNumber, extension.t());

                            // An explicit Iterator is used so that events can be removed through
                            // itr.remove() during the loop, which standard java.util collections
                            // allow without ConcurrentModificationException.
                            final Iterator<Event> itr = extension.q.iterator();

                            // answer every pending event with its own data and drop it from the queue
                            while (itr.hasNext()) {
                                final Event pendingEvent = itr.next();
                                final EventData pendingEventData = pendingEvent.g;

                                // events asking for a base URL stay pending
                                if (pendingEventData != null && pendingEventData.a(
                                            "baseurl")) {
                                    continue;
                                }

                                // A pending event with null data is not skipped: it is answered
                                // with null data and its f field, then removed.
                                extension.p("IDENTITY_RESPONSE",
                                                           pendingEventData,
                                                           pendingEvent.f);

                                itr.remove();
                            }
                        } else if (StringUtils.a(extension.h)) {
                            // queue a reset event when no identifier is stored
                            final Event resetIdentifiersEvent = extension.k(requestEventNumber);
                            extension.q.add(resetIdentifiersEvent);
                            extension.u();
                        }

                        // q() runs after both the opt-out and the other outcome, but only when the
                        // status actually changed.
                        extension.q();
                    }

                    // This step runs whether or not the privacy status changed, including right
                    // after an opt-out.
                    String config = configData.g("experienceCloud.org", null);
                    if (!StringUtils.a(config)) {
                        // Each qualifying event replaces w with a new object rather than updating
                        // the old one, and u() is called after the rebuild.
                        extension.w = new ConfigurationSharedStateIdentity();
                        ConfigurationSharedStateIdentity identity = extension.w;
                        // use the event's configuration data to initialize the object
                        identity.a(configData);
                        extension.u();
                    }
                }
            }
        });
    }
}
