/*
 * Stand-in for the Marketing Cloud push SDK's contact registration (see MarketingCloudSdk): the
 * contact key set through an editor is kept once the edit is committed.
 */
package com.salesforce.marketingcloud.registration;

public class RegistrationManager {
    private String contactKey;

    public Editor edit() {
        return new Editor();
    }

    public final class Editor {
        private String pendingContactKey;

        Editor() {
            pendingContactKey = contactKey;
        }

        public Editor setContactKey(String contactKey) {
            this.pendingContactKey = contactKey;
            return this;
        }

        public boolean commit() {
            contactKey = pendingContactKey;
            return true;
        }
    }
}
